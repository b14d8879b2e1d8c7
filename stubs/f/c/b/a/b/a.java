// Stand-in for the mobile ads SDK's logger (ad service, not rebuilt).
package f.c.b.a.b;

import android.util.Log;

public class a {
    static final String TAG = "Ads";

    public static void Q3(String s, Throwable t) { Log.w(TAG, s, t); }

    public static void A3(String s, Throwable t) { Log.e(TAG, s, t); }

    public static void Z3(String s, Throwable t) { Log.e(TAG, s, t); }
}
