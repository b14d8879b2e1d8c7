// Stand-in for the mobile ads SDK's native ad (ad service, not rebuilt).
package f.c.b.a.a.c0;

public class b {
    public interface c_2 { default void a(b ad) {} }

    public final String unitId;

    public b(String unitId) { this.unitId = unitId; }
}
