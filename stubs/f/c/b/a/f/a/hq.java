// Stand-in for the mobile ads SDK's app-open orientation (ad service, not rebuilt).
package f.c.b.a.f.a;

public class hq {
    public hq(int a) {}
}
