/*
 * Offers two buttons. Start opens MainActivity and closes the splash. Privacy fetches the
 * database's ADS node once and hands it to PrivacyPolicyDialog, which shows the policy.
 */
package dalmevia.photoeditorpro.talsato.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.PrivacyPolicyDialog;

import androidx.appcompat.app.AppCompatActivity;

import dalmevia.photoeditorpro.talsato.MainActivity;
import dalmevia.photoeditorpro.talsato.R;

import com.google.firebase.database.FirebaseDatabase;

public final class SplashActivity extends AppCompatActivity {
    /** Read by MainActivity, which ignores touches for a moment after the splash. */
    public static boolean openedFromSplash;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before startActivity so MainActivity sees it when it is created;
                // MainActivity clears it again after blocking touches for a second.
                openedFromSplash = true;
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });
        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single-value listener fires once and is then removed, so each tap reads the
                // node afresh.
                FirebaseDatabase.getInstance().getReference().child("ADS").addListenerForSingleValueEvent(new PrivacyPolicyDialog(new String[1], SplashActivity.this));
            }
        });
    }
}
