package dalmevia.photoeditorpro.talsato;

import android.content.Intent;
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
import android.widget.ImageView;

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
    public HashMap _$_findViewCache;
    public ArrayList<String> imagePaths;
    public int selectRequestCode = 111;
    public int cameraRequestCode = 123;
    public Uri cameraUri;
    public Timer refreshTimer;
    public long lastClickTime;
    public AdManager adManager;

    public final void requestAppPermissions() {
        String[] strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        for (int i = 0; i < strArr.length; i++) {
            if (TextUtils.isEmpty(strArr[i])) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(strArr) + " must not contain null or empty values");
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // Code 100 must match the check in onRequestPermissionsResult.
            requestPermissions(strArr, 100);
        } else {
            // Below API 23 there is no runtime request call; the work is posted to the main looper
            // with the same code 100.
            new Handler(Looper.getMainLooper()).post(new d.i.b.a(strArr, this, 100));
        }
    }

    /**
     * Rebuilds imagePaths from MediaStore, newest first by "datetaken"; the old list is dropped,
     * not merged.
     */
    public final void loadImages() {
        this.imagePaths = new ArrayList<>();
        ArrayList<String> list = this.imagePaths;
        list.clear();
        ArrayList<String> arrayList = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "MediaStore.Images.Media.EXTERNAL_CONTENT_URI");
        String[] strArr = new String[]{"_data"};
        Cursor query = getContentResolver().query(uri, strArr, null, null, "datetaken DESC");
        if (query == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
        while (query.moveToNext()) {
            arrayList.add(query.getString(columnIndexOrThrow));
        }
        query.close();
        // An empty cursor leaves imagePaths empty, never null.
        this.imagePaths = arrayList;
        new DataSetObservable();
        // Each call cancels the previous timer and makes a new one that first fires 4000 ms after
        // loading and then every 4000 ms.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        this.refreshTimer = new Timer();
        Timer timer = this.refreshTimer;
        timer.schedule(new ImageRefreshTask(), 4000, 4000);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is FEATURE_NO_TITLE and must be requested before setContentView; 1024 is
        // FLAG_FULLSCREEN.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_main);
        // The ad loads start before the permission check, so they run even if permissions are
        // later denied.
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
                            // 16 is FLAG_NOT_TOUCHABLE; the runnable clears it after 1000 ms and
                            // resets openedFromSplash so later launches don't block touches.
                            getWindow().setFlags(16, 16);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SplashActivity.openedFromSplash = false;
                                    MainActivity.this.getWindow().clearFlags(16);
                                }
                            }, 1000);
                        }
                        // z stays true only when all three checks return 0, so a single missing
                        // permission sends the user to the request instead of loading images.
                        boolean z = true;
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                                z = false;
                            }
                            if (z) {
                                loadImages();
                            } else {
                                requestAppPermissions();
                            }
                        } else {
                            // Before API 23 permissions are granted at install, so images load at
                            // once.
                            loadImages();
                        }
                        ((ImageView) _$_findCachedViewById(R.id.btn_select)).setOnClickListener(this);
                        ((ImageView) _$_findCachedViewById(R.id.btn_collage)).setOnClickListener(this);
                        ((ImageView) _$_findCachedViewById(R.id.btn_camera)).setOnClickListener(this);
                        ((ImageView) _$_findCachedViewById(R.id.img_creation)).setOnClickListener(this);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (strArr == null) {
            Intrinsics.checkNotNullParameter(null, "permissions");
            throw null;
        } else if (iArr == null) {
            Intrinsics.checkNotNullParameter(null, "grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(i, strArr, iArr);
            // Only the first grant result is checked, which is READ_EXTERNAL_STORAGE by the order
            // in requestAppPermissions; a denial requests all three again unless the user chose
            // not to be asked again.
            if (i == 100) {
                if (iArr.length > 0) {
                    if (iArr[0] == 0) {
                        Log.e("Permission", "Granted");
                        loadImages();
                        return;
                    }
                }
                Log.e("Permission", "Denied");
                if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    requestAppPermissions();
                }
            }
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A null lookup is stored too, but get returns null for it, so findViewById runs again
        // next time.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Records the click time unless the previous click was less than a second ago, and says
    // whether this click counts
    public final boolean debounceClick() {
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= ((long) 1000)) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK. The camera photo is read from cameraUri, set in onClick before launch,
        // not from the returned intent.
        if (i2 != -1 || i != this.selectRequestCode) {
            StringBuilder sb;
            if (i2 == -1 && i == this.cameraRequestCode && this.cameraUri != null) {
                sb = new StringBuilder();
                // Appending "" turns the Uri into its string form for the "image_uri" extra.
                sb.append(this.cameraUri);
                sb.append("");
                Intent intent2 = new Intent(this, ImageEditActivity.class);
                intent2.putExtra("image_uri", sb.toString());
                startActivity(intent2);
            }
        } else if (intent != null) {
            // With no data URI the editor is never started; a NullPointerException raised on this
            // path is only logged.
            try {
                Uri data = intent.getData();
                StringBuilder sb2 = new StringBuilder();
                if (data != null) {
                    sb2.append(data);
                    sb2.append("");
                    Intent intent3 = new Intent(this, ImageEditActivity.class);
                    intent3.putExtra("image_uri", sb2.toString());
                    startActivity(intent3);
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
        // Back sends the app to the home screen instead of finishing this activity; 268435456 is
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(268435456);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            Intent intent;
            switch (view.getId()) {
                case R.id.btn_camera:
                    if (!debounceClick()) {
                        return;
                    }
                    Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The camera is started only when a camera app exists.
                    if (intent2.resolveActivity(getPackageManager()) != null) {
                        File file = null;
                        try {
                            StringBuilder sb = new StringBuilder();
                            // Name comes from the current millis, e.g. 123456 gives
                            // "image_123456.jpg" inside the DCIM folder.
                            sb.append("image_");
                            sb.append(System.currentTimeMillis());
                            sb.append(".jpg");
                            String sb2 = sb.toString();
                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                            Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(externalStorageDirectory.getAbsolutePath());
                            sb3.append("/DCIM");
                            file = new File(sb3.toString(), sb2);
                            file.getParentFile().mkdirs();
                            this.cameraUri = Uri.fromFile(file);
                        } catch (Exception e) {
                        }
                        if (file != null) {
                            // The file Uri set above is replaced by a content Uri; the authority
                            // string must match the FileProvider declared for this app.
                            this.cameraUri = FileProvider.getUriForFile(this, "dalmevia.photoeditorpro.talsato.provider", file);
                        }
                        // "output" is MediaStore.EXTRA_OUTPUT, where the camera app writes the
                        // full-size photo.
                        intent2.putExtra("output", this.cameraUri);
                        startActivityForResult(intent2, this.cameraRequestCode);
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
                    intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    Intent createChooser = Intent.createChooser(intent2, "Select Picture");
                    int i = this.selectRequestCode;
                    startActivityForResult(createChooser, i);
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
            // Every handled button shows both interstitials; unknown ids return early and show
            // none.
            AdManager.showAdMobInterstitial(this, "MainActivity", this);
            AdManager.showFacebookInterstitial("MainActivity", this);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
