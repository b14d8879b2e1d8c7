package androidx.appcompat.app;

/** Stand-in for appcompat's activity base class (its themes are not built here): a plain android.app.Activity. */
public class AppCompatActivity extends android.app.Activity {
}
