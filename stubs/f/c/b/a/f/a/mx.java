// Stand-in for the mobile ads SDK's native ad options (ad service, not rebuilt).
package f.c.b.a.f.a;

public class mx {
    public mx(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {}
}
