/*
 * Robolectric tests of the saved-creations screen and the two screens it leads to, using the
 * AppTest helpers photo, app, idle, click, next and dcim. Each test first writes image files with
 * chosen modification times, then builds the activity, and then drains the main looper with idle()
 * so that posted work and dialogs run. It then checks the adapter's items, the started Intent or
 * the latest AlertDialog. The files must exist before creations() runs, because the tests assert
 * on the list right after setup.
 */
package dalmevia.photoeditorpro.talsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

public class MyCreationActivityTest extends AppTest {
    /**
     * Writes an 8x8 grey image into the activity's own folder; the time argument alone decides the
     * list order. A name containing a slash, such as "folder.jpg/inside.jpg", lands in a
     * subfolder.
     */
    static File creation(String name, long time) throws Exception {
        return photo(new File(MyCreationActivity.folder(app()), name), 8, 8, 0xFF808080, time);
    }

    static MyCreationActivity creations() {
        // visible() attaches the window so the RecyclerView lays out its rows; without it
        // findViewHolderForAdapterPosition in delete() returns null.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().visible().get();
        idle();
        return activity;
    }

    static Object paths(MyCreationActivity activity) {
        // Compares paths as strings, in the adapter's current order, so the assertions check both
        // membership and sorting.
        return activity.adapter.items.stream().map(MyCreationActivity.Creation::path).collect(Collectors.toList());
    }

    static AlertDialog delete(MyCreationActivity activity, int position) {
        // Child 1 of the row's item view is taken as the delete control; the confirmation is read
        // back as the most recent AlertDialog.
        RecyclerView list = activity.findViewById(R.id.recycler_creation);
        ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(1).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void listsCreationsNewestFirstAndATapShowsOne() throws Exception {
        // Times of 1M, 5M and 3M ms are out of name order, so only a newest-first sort by time
        // gives b, c, a.
        File old = creation("a.jpg", 1_000_000L);
        File recent = creation("b.jpg", 5_000_000L);
        File middle = creation("c.jpg", 3_000_000L);
        MyCreationActivity activity = creations();
        assertEquals(Arrays.asList(recent.getPath(), middle.getPath(), old.getPath()), paths(activity));
        // Row 1 after sorting is c.jpg, the middle time.
        click(activity.findViewById(R.id.recycler_creation), 1);
        Intent show = next(activity);
        assertEquals(ShowImageActivity.class.getName(), show.getComponent().getClassName());
        // The extra holds a bare file path here, while the editor at the end receives a file Uri
        // string.
        assertEquals(middle.getPath(), show.getStringExtra("image_uri"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesFileAndEntryOnYesAndKeepsBothOnNo() throws Exception {
        File old = creation("a.jpg", 1_000_000L);
        File recent = creation("b.jpg", 5_000_000L);
        MyCreationActivity activity = creations();
        // No is tried first so the same row 0 (b.jpg, the newest) can be deleted with Yes
        // afterwards.
        AlertDialog dialog = delete(activity, 0);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(recent.exists());
        assertEquals(2, activity.adapter.items.size());
        delete(activity, 0).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(recent.exists());
        assertEquals(Arrays.asList(old.getPath()), paths(activity));
    }

    @Test
    public void aFileThatCannotBeDeletedKeepsItsEntry() throws Exception {
        // A directory named folder.jpg passes a .jpg name check, but it cannot be deleted while
        // inside.jpg is in it, so the delete fails and its entry must stay.
        File folder = new File(MyCreationActivity.folder(app()), "folder.jpg");
        folder.mkdirs();
        creation("folder.jpg/inside.jpg", 1000L);
        MyCreationActivity activity = creations();
        delete(activity, 0).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList(folder.getPath()), paths(activity));
    }

    @Test
    public void anEmptyFolderShowsADialogWhoseButtonLeaves() {
        // No files are written, so the dialog already appears during setup.
        MyCreationActivity activity = creations();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showImageShowsTheGivenFile() throws Exception {
        // The image is 12x7, so pixel (6, 3) lies inside it, near the centre.
        File file = photo(new File(app().getCacheDir(), "shown.png"), 12, 7, 0xFF00FF00, 1000L);
        Intent intent = new Intent(app(), ShowImageActivity.class).putExtra("image_uri", file.getPath());
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_show)).getDrawable();
        assertEquals(0xFF00FF00, shown.getBitmap().getPixel(6, 3));
    }

    @Test
    public void selectImageOpensTheTappedImageInTheEditor() throws Exception {
        // new.png is newer, so with newest first old.png sits at position 1, the row tapped below.
        File old = photo(dcim("old.png"), 4, 4, 0xFF000000, 1_000_000L);
        photo(dcim("new.png"), 4, 4, 0xFF000000, 9_000_000L);
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class).setup().visible().get();
        idle();
        click(activity.findViewById(R.id.recycler_images), 1);
        Intent editor = next(activity);
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Uri.fromFile(old).toString(), editor.getStringExtra("image_uri"));
    }
}
