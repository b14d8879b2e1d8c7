// Stand-in for the mobile ads SDK's ad request (ad service, not rebuilt).
package f.c.b.a.a;

public class f_2 {
    public static class a {}

    public f_2(a b) {}
}
