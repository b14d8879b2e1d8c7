package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog: its Builder is android.app.AlertDialog's, and show() also
 * applies what was written straight into P.
 */
public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }

        /**
         * Only show() copies P over, so create() ignores P here, unlike appcompat, whose create()
         * applies it.
         */
        @Override
        public android.app.AlertDialog show() {
            if (P.mTitle != null) {
                setTitle(P.mTitle);
            }
            if (P.mView != null) {
                setView(P.mView);
            }
            if (P.mPositiveButtonText != null) {
                setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return super.show();
        }
    }
}
