// Stand-in for the mobile ads SDK's client factory (ad service, not rebuilt).
package f.c.b.a.f.a;

public class ar {}
