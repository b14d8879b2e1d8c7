// Stand-in for the mobile ads SDK's ad listener (ad service, not rebuilt).
package f.c.b.a.a;

public abstract class c_2 {
    public void a(m e) {}
}
