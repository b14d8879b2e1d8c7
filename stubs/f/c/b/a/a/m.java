// Stand-in for the mobile ads SDK's load error (ad service, not rebuilt).
package f.c.b.a.a;

public class m {
    public final String b;

    public m(String b) { this.b = b; }
}
