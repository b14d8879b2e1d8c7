// Stand-in for the mobile ads SDK's internal request (ad service, not rebuilt).
package f.c.b.a.f.a;

public class ot {
    public ot(nt b) {}
}
