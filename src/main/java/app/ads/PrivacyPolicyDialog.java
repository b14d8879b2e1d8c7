/*
 * Once the "privacy" child of the database node is read, writes it into the caller's one-element
 * array and shows an AlertDialog titled "TalsaTo". The dialog holds a WebView that loads that URL,
 * with Cancel and Agree buttons. Title, view and buttons are set directly on the builder's
 * AlertParams instead of through the builder's setter methods.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import dalmevia.photoeditorpro.talsato.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class PrivacyPolicyDialog implements ValueEventListener {
    /**
     * The array is stored, not copied, so the caller can read index 0 after this asynchronous
     * callback has written it.
     */
    public final String[] url;
    public final Context context;
    public PrivacyPolicyDialog(String[] url,Context context) {
        this.url = url;
        this.context = context;


    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing "privacy" child makes getValue return null, and this throws before any dialog
        // is built.
        url[0] =dataSnapshot.child("privacy").getValue().toString();
   AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        builder.P.mTitle = "TalsaTo";
        WebView wv = new WebView(context);

            wv.loadUrl(url[0]);
            // Both overloads reload the requested address in this same WebView. Older API levels
            // call the String version, and API 24 and later call the request version.
            wv.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);

                    return false;
                }
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                  view.loadUrl(request.getUrl().toString());

                    return false;
                }
            });

            AlertController.AlertParams params = builder.P;
            params.mView = wv;

            // Cancel and Agree do the same thing: each only dismisses the dialog, and neither
            // stores a choice.
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            params.mPositiveButtonText = "Agree";
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            };
            // Builds and shows the dialog in one step; the Firebase callback arrives on the main
            // thread, where showing a dialog is allowed.
            builder.show();
}

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
