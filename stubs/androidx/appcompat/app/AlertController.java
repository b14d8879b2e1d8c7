/*
 * Holds six of appcompat's AlertParams fields, without its Context constructor.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/** Stand-in for appcompat's AlertController: only the parameters that AlertDialog.Builder.P holds. */
public class AlertController {
    public static class AlertParams {
        public CharSequence mTitle;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
