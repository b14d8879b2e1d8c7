package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/** Stand-in for appcompat's AlertController: only the parameter holder b that d.b.c.g_2.a fills. */
public class AlertController {
    public static class b {
        public CharSequence d;
        public View o;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
