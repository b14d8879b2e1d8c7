/*
 * Tests MainActivity's start-up and buttons: the touch block after the splash, loading image paths
 * newest first once all three permissions are granted, the rules for asking again, and the picker,
 * camera, collage, creations and back intents. Permission answers are injected as the activity
 * result the framework uses for permission requests. ShadowActivity records the intents started,
 * and next() takes them off in order.
 */
package dalmevia.photoeditorpro.talsato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

import dalmevia.photoeditorpro.talsato.activity.SplashActivity;
import device.MediaStoreProvider;

public class MainActivityTest extends AppTest {
    /**
     * answer() pairs results with these names by index, so the order must match the activity's
     * request.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    static MainActivity main(String... granted) {
        shadowOf(app()).grantPermissions(granted);
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** The system's answer to the permission request, as it reaches the activity. */
    static void answer(Activity activity, int... results) {
        // Results use PackageManager values, 0 for granted and -1 for denied; 100 is the request
        // code the result carries.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 100, Activity.RESULT_OK, data);
    }

    @Test
    public void splashStartOpensMainWhichIgnoresTouchesForASecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_start).performClick();
        assertTrue(SplashActivity.openedFromSplash);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        MainActivity main = main(PERMISSIONS);
        int touchBlock = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // Right after creation the window carries FLAG_NOT_TOUCHABLE. Advancing the looper 1000 ms
        // runs the delayed step that removes it and clears openedFromSplash.
        assertEquals(touchBlock, main.getWindow().getAttributes().flags & touchBlock);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, main.getWindow().getAttributes().flags & touchBlock);
        assertTrue(!SplashActivity.openedFromSplash);
    }

    /** The MediaStore stand-in, keeping the last cursor that it hands out. */
    public static class KeptCursor extends MediaStoreProvider {
        /**
         * Holds the last cursor handed out, so the test can check after the activity is built that
         * the activity closed it.
         */
        static Cursor cursor;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return cursor = super.query(uri, projection, selection, args, order);
        }
    }

    @Test
    public void grantedPermissionsLoadImagesNewestFirstAndCloseTheCursor() throws Exception {
        Robolectric.setupContentProvider(KeptCursor.class, "media");
        // Modification times are 1,000,000 and 9,000,000 ms, so new.png must come first in the
        // list.
        String old = photo(dcim("old.png"), 4, 4, 0xFF000000, 1_000_000L).getPath();
        String recent = photo(dcim("new.png"), 4, 4, 0xFF000000, 9_000_000L).getPath();
        assertEquals(Arrays.asList(recent, old), main(PERMISSIONS).imagePaths);
        assertTrue(KeptCursor.cursor.isClosed());
    }

    @Test
    public void oneMissingPermissionRequestsAllThreeAndADenialAsksAgainUntilTheUserSaysNever() {
        MainActivity main = main(PERMISSIONS[0], PERMISSIONS[1]);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertNull(main.imagePaths);
        // With rationale true, a denial of the first permission makes the activity ask again, so a
        // new request object appears.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        answer(main, -1, 0, 0);
        assertTrue(shadowOf(main).getLastRequestedPermission() != request);
        assertNull(main.imagePaths);
        request = shadowOf(main).getLastRequestedPermission();
        // With rationale false the user chose never to be asked again. A denial then leaves the
        // last request unchanged, and imagePaths stays null.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], false);
        answer(main, -1, 0, 0);
        assertEquals(request, shadowOf(main).getLastRequestedPermission());
        // Once all three are granted the images load; no photos exist, so the list is empty but
        // not null.
        answer(main, 0, 0, 0);
        assertEquals(0, main.imagePaths.size());
    }

    @Test
    public void selectPictureOpensTheChosenImageInTheEditor() {
        MainActivity main = main(PERMISSIONS);
        tap(main.findViewById(R.id.btn_select));
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", pick.getType());
        // A cancelled result starts nothing even with data present; only RESULT_OK passes the data
        // URI on as the image_uri extra.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("file:///x.png")));
        assertNull(next(main));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///x.png")));
        Intent editor = next(main);
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("file:///x.png", editor.getStringExtra("image_uri"));
    }

    @Test
    public void cameraWritesToAProviderUriUnderDcimAndOpensTheEditor() {
        // checkActivities(true) makes startActivity fail unless some activity resolves the intent,
        // so the first camera tap finds no camera app.
        shadowOf(app()).checkActivities(true);
        MainActivity main = main(PERMISSIONS);
        tap(main.findViewById(R.id.btn_camera));
        assertNull("no camera app: cameraUri stays as it was", main.cameraUri);
        assertNull(next(main));
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registering a resolver for IMAGE_CAPTURE lets the second tap go through, with an output
        // URI from the app's FileProvider under dcim.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        tap(main.findViewById(R.id.btn_camera));
        Intent capture = next(main);
        Uri output = capture.getParcelableExtra("output");
        assertEquals("dalmevia.photoeditorpro.talsato.provider", output.getAuthority());
        assertTrue(output.getPath(), output.getPath().matches("/dcim/image_\\d+\\.jpg"));
        // The camera returns no data, so the editor gets the stored output URI instead.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(output.toString(), next(main).getStringExtra("image_uri"));
    }

    @Test
    public void collageAndCreationsOpenTheirScreensAndBackGoesHome() {
        MainActivity main = main(PERMISSIONS);
        tap(main.findViewById(R.id.btn_collage));
        assertEquals(SelectImageActivity.class.getName(), next(main).getComponent().getClassName());
        tap(main.findViewById(R.id.img_creation));
        assertEquals(MyCreationActivity.class.getName(), next(main).getComponent().getClassName());
        // Back starts an intent with the home category.
        main.onBackPressed();
        assertTrue(next(main).hasCategory(Intent.CATEGORY_HOME));
    }
}
