// Stand-in for the mobile ads SDK's adapter creator (ad service, not rebuilt).
package f.c.b.a.f.a;

public class q50 {}
