// Stand-in for the mobile ads SDK's ad-size parcel (ad service, not rebuilt).
package f.c.b.a.f.a;

public class bq {
    public static bq J() { return new bq(); }
}
