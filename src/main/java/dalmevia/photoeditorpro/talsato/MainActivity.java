/*
 * Runs the app's home screen: it goes full screen, starts the ad loads, blocks touches for a
 * moment after the splash screen, and then either loads gallery image paths or asks for storage
 * and camera permissions first. Permission results come back through onRequestPermissionsResult,
 * which loads images once the read permission is granted. The four buttons share one click
 * handler. It debounces taps with lastClickTime, then opens the picker, the camera, the collage
 * screen or the creations screen, and shows interstitials. Picker and camera results come back
 * through onActivityResult, matched by selectRequestCode and cameraRequestCode, and the chosen
 * image's URI string goes to ImageEditActivity. The camera path relies on cameraUri being set
 * before launch.
 */
package dalmevia.photoeditorpro.talsato;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DataSetObservable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import dalmevia.photoeditorpro.talsato.activity.SplashActivity;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;

public final class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int NONE = 0;
    /**
     * Created lazily by findCachedViewById and maps each view id, boxed as an Integer, to the View
     * that findViewById returned for it.
     */
    public HashMap viewCache;
    public ArrayList<String> imagePaths;
    /**
     * Request code for the gallery picker; onActivityResult compares against it to pick the
     * gallery branch.
     */
    public int selectRequestCode = 111;
    /**
     * Request code for the camera capture; only a result with this code and RESULT_OK opens the
     * editor from cameraUri.
     */
    public int cameraRequestCode = 123;
    /**
     * Written in onClick when the camera is launched and read in onActivityResult, so it must
     * outlive the trip to the camera app.
     */
    public Uri cameraUri;
    /**
     * Holds the timer scheduled by loadImages so that the next call can cancel it.
     */
    public Timer refreshTimer;
    /**
     * Elapsed-realtime milliseconds of the last accepted click; starting at 0 lets the first click
     * pass on any device that has been up for at least a second.
     */
    public long lastClickTime;
    public AdManager adManager;

    /**
     * Asks for all three permissions with request code 100, which onRequestPermissionsResult
     * checks before acting on the answer.
     */
    public final void requestAppPermissions() {
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // Rejects the request up front if any entry is null or empty, naming the whole array in
        // the exception message.
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // On API 23 and later the activity asks directly. Earlier versions post a runnable, built
        // from the same array, this activity and code 100, to the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 100);
        } else {
            new Handler(Looper.getMainLooper()).post(new d.i.b.a(permissions, this, 100));
        }
    }

    /**
     * Rebuilds imagePaths from the MediaStore file-path column, newest first because rows are
     * sorted by datetaken descending, then restarts the refresh timer.
     */
    public final void loadImages() {
        this.imagePaths = new ArrayList<>();
        this.imagePaths.clear();
        ArrayList<String> paths = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "MediaStore.Images.Media.EXTERNAL_CONTENT_URI");
        String[] projection = new String[]{"_data"};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, "datetaken DESC");
        // A null cursor from the resolver ends the load with a NullPointerException.
        if (cursor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException if the "_data" column is missing,
        // instead of returning -1.
        int dataColumn = cursor.getColumnIndexOrThrow("_data");
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(dataColumn));
        }
        cursor.close();
        // The field gets the finished list in one assignment, after the cursor is closed.
        this.imagePaths = paths;
        new DataSetObservable();
        // Each call cancels the previous timer and makes a new one that first fires 4000 ms after
        // loading and then every 4000 ms.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        this.refreshTimer = new Timer();
        this.refreshTimer.schedule(new ImageRefreshTask(), 4000, 4000);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar. Together with FEATURE_NO_TITLE this makes the screen full screen
        // before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // The four ad loads run in this fixed order on the same AdManager before any touch or
        // permission handling.
        this.adManager = new AdManager(this);
        AdManager adManager = this.adManager;
        if (adManager == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            adManager.loadAdView2();
            adManager = this.adManager;
            if (adManager == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                adManager.loadBanner2();
                adManager = this.adManager;
                if (adManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    adManager.loadFacebookNativeAd();
                    adManager = this.adManager;
                    if (adManager == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        adManager.loadAdMobNativeAd();
                        // Ignore touches for a moment after arriving from the splash screen
                        if (SplashActivity.openedFromSplash) {
                            // The runnable clears FLAG_NOT_TOUCHABLE after 1000 ms and resets
                            // openedFromSplash so later launches don't block touches.
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // Handler() with no arguments binds to the current thread's looper,
                            // which in onCreate is the main thread, so the flag change runs on the
                            // UI thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SplashActivity.openedFromSplash = false;
                                    MainActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                }
                            }, 1000);
                        }
                        // allGranted stays true only when all three checks return PERMISSION_GRANTED,
                        // so a single missing permission sends the user to the request instead of
                        // loading images.
                        boolean allGranted = true;
                        // Below API 23, permissions are granted at install time, so images load
                        // without a check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                                allGranted = false;
                            }
                            if (allGranted) {
                                loadImages();
                            } else {
                                requestAppPermissions();
                            }
                        } else {
                            loadImages();
                        }
                        // All four views send their clicks to onClick. findCachedViewById stores
                        // each lookup for reuse.
                        findCachedViewById(R.id.btn_select).setOnClickListener(this);
                        findCachedViewById(R.id.btn_collage).setOnClickListener(this);
                        findCachedViewById(R.id.btn_camera).setOnClickListener(this);
                        findCachedViewById(R.id.img_creation).setOnClickListener(this);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Handles only request code 100, the code that requestAppPermissions uses.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null array fails with a NullPointerException naming the parameter before the
        // superclass sees the result.
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(null, "permissions");
            throw null;
        } else if (grantResults == null) {
            Intrinsics.checkNotNullParameter(null, "grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only the first grant result is checked, which is READ_EXTERNAL_STORAGE by the order
            // in requestAppPermissions; a denial requests all three again unless the user chose
            // not to be asked again.
            if (requestCode == 100) {
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.e("Permission", "Granted");
                        loadImages();
                        return;
                    }
                }
                Log.e("Permission", "Denied");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    requestAppPermissions();
                }
            }
        }
    }

    /**
     * Returns the cached view for id, looking it up with findViewById on the first call. For
     * example, the first call with R.id.btn_camera finds and stores the button, and later calls
     * return the stored object. A null result is stored too, but get returns null for it, so that
     * id is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // Records the click time unless the previous click was less than a second ago, and says
    // whether this click counts
    public final boolean debounceClick() {
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
        return false;
    }

    /**
     * A RESULT_OK gallery result goes to the else-if branch. Every other combination falls into
     * the first block, which acts only on a RESULT_OK camera result with cameraUri set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The camera photo is read from cameraUri, set in onClick before launch, not from the
        // returned intent.
        if (resultCode != RESULT_OK || requestCode != this.selectRequestCode) {
            StringBuilder sb;
            if (resultCode == RESULT_OK && requestCode == this.cameraRequestCode && this.cameraUri != null) {
                sb = new StringBuilder();
                // Appending the URI and an empty string turns it into its string form for the
                // "image_uri" extra.
                sb.append(this.cameraUri);
                sb.append("");
                Intent editIntent = new Intent(this, ImageEditActivity.class);
                editIntent.putExtra("image_uri", sb.toString());
                startActivity(editIntent);
            }
        } else if (intent != null) {
            try {
                Uri data = intent.getData();
                StringBuilder sb = new StringBuilder();
                if (data != null) {
                    sb.append(data);
                    sb.append("");
                    Intent editIntent = new Intent(this, ImageEditActivity.class);
                    editIntent.putExtra("image_uri", sb.toString());
                    startActivity(editIntent);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the app to the home screen instead of finishing this activity.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // Starts the home launcher in its own task, leaving this activity in the background.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Each button first passes through debounceClick, and a rejected tap returns before any ad is
     * shown. An unknown id also returns without ads.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            Intent intent;
            switch (view.getId()) {
                case R.id.btn_camera:
                    if (!debounceClick()) {
                        return;
                    }
                    // Camera capture intent; resolveActivity returns null when no installed app
                    // handles it.
                    Intent requestIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The camera is started only when a camera app exists.
                    if (requestIntent.resolveActivity(getPackageManager()) != null) {
                        File file = null;
                        try {
                            StringBuilder sb = new StringBuilder();
                            // Builds a file name from the current time in milliseconds. For
                            // example, 12345 gives "image_12345.jpg" inside the DCIM folder under
                            // external storage.
                            sb.append("image_");
                            sb.append(System.currentTimeMillis());
                            sb.append(".jpg");
                            String fileName = sb.toString();
                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                            Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
                            StringBuilder dcimPath = new StringBuilder();
                            dcimPath.append(externalStorageDirectory.getAbsolutePath());
                            dcimPath.append("/DCIM");
                            file = new File(dcimPath.toString(), fileName);
                            // Creates the DCIM folder if it is absent; the boolean result is not
                            // checked.
                            file.getParentFile().mkdirs();
                            // A file URI is set first. If anything above throws before the file is
                            // created, file stays null and cameraUri keeps whatever value it had
                            // before.
                            this.cameraUri = Uri.fromFile(file);
                        } catch (Exception e) {
                        }
                        if (file != null) {
                            // Replaces the file URI with a content URI from the FileProvider with
                            // this authority, which the camera app receives in place of a raw file
                            // path.
                            this.cameraUri = FileProvider.getUriForFile(this, "dalmevia.photoeditorpro.talsato.provider", file);
                        }
                        // "output" is the key the capture intent uses for the location where the
                        // camera app should write the full-size photo.
                        requestIntent.putExtra("output", this.cameraUri);
                        startActivityForResult(requestIntent, this.cameraRequestCode);
                    }
                    break;
                case R.id.btn_collage:
                    if (!debounceClick()) {
                        return;
                    }
                    intent = new Intent(this, SelectImageActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_select:
                    if (!debounceClick()) {
                        return;
                    }
                    requestIntent = new Intent();
                    requestIntent.setType("image/*");
                    requestIntent.setAction("android.intent.action.PICK");
                    Intent createChooser = Intent.createChooser(requestIntent, "Select Picture");
                    startActivityForResult(createChooser, this.selectRequestCode);
                    break;
                case R.id.img_creation:
                    if (!debounceClick()) {
                        return;
                    }
                    intent = new Intent(this, MyCreationActivity.class);
                    startActivity(intent);
                    break;
                default:
                    return;
            }
            // Reached only after one of the four buttons has acted, and both interstitial calls
            // run in this order.
            AdManager.showAdMobInterstitial(this, "MainActivity", this);
            AdManager.showFacebookInterstitial("MainActivity", this);
            return;
        }
        // A null view ends the handler with a NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }
}
