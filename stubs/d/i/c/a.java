package d.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the support library's ContextCompat; hands on to androidx.core's. */
public class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
