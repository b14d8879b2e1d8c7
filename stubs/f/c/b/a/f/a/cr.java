// Stand-in for the mobile ads SDK's client registry (ad service, not rebuilt).
package f.c.b.a.f.a;

public class cr {
    public static final cr f = new cr();
    public final ar b = new ar();
}
