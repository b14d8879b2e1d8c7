// Stand-in for the play services' argument checks (part of the mobile ads SDK stand-in).
package com.google.android.gms.common.internal;

public class Preconditions {
    /**
     * Returns nothing here; the library's version returns the checked value.
     */
    public static void checkNotNull(Object v, String msg) { if (v == null) throw new NullPointerException(msg); }
}
