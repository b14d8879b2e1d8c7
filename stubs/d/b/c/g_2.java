package d.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the support library's alert dialog; its builder hands on to android.app.AlertDialog. */
public class g_2 {
    public static class a {
        public final AlertController.b a = new AlertController.b();
        public final Context context;
        public final int theme;

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Builds the dialog from a's title, view and two buttons, and shows it. */
        public android.app.AlertDialog b() {
            return new android.app.AlertDialog.Builder(context, theme).setTitle(a.d).setView(a.o)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).show();
        }
    }
}
