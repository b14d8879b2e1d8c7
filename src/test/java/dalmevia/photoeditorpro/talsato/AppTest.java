/*
 * Every test class here extends it, so each test starts with FileProvider's cached roots emptied,
 * the media content provider registered and AsyncTasks run synchronously. Its static helpers write
 * dated photos, tap views one second apart, click list rows and drain the main looper.
 */
package dalmevia.photoeditorpro.talsato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import device.MediaStoreProvider;

/** Shared set-up: the MediaStore stand-in registered, AsyncTasks run at once, small helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void registerMediaStore() throws Exception {
        // FileProvider keeps its roots across tests, while each test has its own external storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Registered under the "media" authority so content-resolver queries on MediaStore URIs
        // reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Runnable::run executes each AsyncTask on the calling thread at once, so its results are
        // in place when execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving the clock; tasks delayed
        // into the future stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File dcim(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        return new File(dir, name);
    }

    /** Writes a w x h PNG of one colour, dated time. */
    static File photo(File file, int w, int h, int color, long time) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The modification time serves as the photo's date: MainActivityTest gives 1,000,000 and
        // 9,000,000 and expects the later file first.
        file.setLastModified(time);
        return file;
    }

    /** A user's tap, a second after the one before. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls there and idles first; the second idle runs whatever the click posted.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
