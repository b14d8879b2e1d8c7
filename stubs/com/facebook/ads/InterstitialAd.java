// Stand-in for the audience network SDK's interstitial ad (ad service, not rebuilt): loads at once, shows a dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    final Context c;
    final String id;
    InterstitialAdListener listener;
    Dialog dialog;

    public InterstitialAd(Context c, String placementId) { this.c = c; id = placementId; }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() { return new LoadConfig<>(); }

    public void loadAd(LoadConfig<InterstitialAdListener> cfg) { listener = cfg.listener; cfg.answer(this, id); }

    /**
     * Shows a Dialog and never reports onInterstitialDismissed; the SDK opens a full-screen
     * activity.
     */
    public void show() {
        dialog = new Dialog(c);
        TextView t = new TextView(c);
        t.setText("Interstitial ad " + id);
        dialog.setContentView(t);
        dialog.show();
        if (listener != null) listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
