/*
 * Tests ImageEditActivity through its views: each tool tab shows one panel, presets and sliders
 * re-render the photo, saving writes a JPEG, and the layers dialogs add text and sticker views on
 * top. Each test writes a one-colour PNG, opens the editor on it, clicks RecyclerView rows by
 * position and reads pixels back from img_main. Positions and expected colours therefore depend on
 * the editor's fixed preset lists.
 */
package dalmevia.photoeditorpro.talsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.talsato.listener.ToolTabClick;
import app.talsato.listener.view.StickerView;
import app.talsato.listener.view.TextStickerView;

public class ImageEditActivityTest extends AppTest {
    /**
     * Red, green and blue of 128 each, the base for expectations such as 128 + 40.
     */
    static final int GRAY = 0xFF808080;
    /**
     * Indexed in tool-tab order, so tab i must show PANELS[i].
     */
    static final int[] PANELS = {R.id.ll_crop, R.id.ll_filter, R.id.ll_effect, R.id.ll_adjust, R.id.ll_hsl, R.id.ll_layers};

    static ImageEditActivity editor(Uri uri) {
        Intent intent = new Intent(app(), ImageEditActivity.class).putExtra("image_uri", uri.toString());
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().visible().get();
        idle();
        return editor;
    }

    static ImageEditActivity editor(int w, int h, int color) throws Exception {
        return editor(Uri.fromFile(photo(dcim("photo.png"), w, h, color, 1000L)));
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static int shown(ImageEditActivity editor, int x, int y) {
        // Reads the bitmap the main image view currently shows, so it reflects the last render,
        // not the source.
        return ((BitmapDrawable) ((ImageView) editor.findView(R.id.img_main)).getDrawable()).getBitmap().getPixel(x, y);
    }

    static void tab(ImageEditActivity editor, int index) {
        click(list(editor, R.id.recycler_tools), index);
    }

    static void assertPanel(ImageEditActivity editor, int shownIndex) {
        for (int i = 0; i < PANELS.length; i++) {
            assertEquals("panel " + i, i == shownIndex ? View.VISIBLE : View.GONE, editor.findViewById(PANELS[i]).getVisibility());
        }
    }

    @Test
    public void eachTabShowsOnlyItsPanelAndAnUnknownTabShowsTheFilterPanel() throws Exception {
        File file = photo(dcim("content.png"), 30, 20, GRAY, 1000L);
        // A content URI from the app's FileProvider, so the editor's decoding of content URIs is
        // covered as well as file URIs.
        ImageEditActivity editor = editor(FileProvider.getUriForFile(app(), "dalmevia.photoeditorpro.talsato.provider", file));
        assertEquals(30, editor.getSourceBitmap().getWidth());
        for (int i = 0; i < PANELS.length; i++) {
            tab(editor, i);
            assertPanel(editor, i);
        }
        tab(editor, 0);
        BitmapDrawable crop = (BitmapDrawable) ((ImageView) editor.findViewById(R.id.cropImageView)).getDrawable();
        // The crop view must show the source bitmap itself.
        assertEquals(editor.getSourceBitmap(), crop.getBitmap());
        // Index 7 has no panel of its own; a click with it falls back to the filter panel, index
        // 1.
        new ToolTabClick((ImageEditActivity.ToolAdapter) list(editor, R.id.recycler_tools).getAdapter(), 7).onClick(null);
        assertPanel(editor, 1);
    }

    @Test
    public void filterPresetRendersThePhotoWithItsParameters() throws Exception {
        ImageEditActivity editor = editor(20, 20, GRAY);
        click(list(editor, R.id.recycler_filter), 1);
        // Filter preset 1 sets filterParam1 to 40, and the gray photo's red 128 becomes 168.
        assertEquals(Float.valueOf(40f), ImageEditActivity.filterParam1);
        assertEquals(128 + 40, Color.red(shown(editor, 5, 5)));
        click(list(editor, R.id.recycler_filter), 3);
        int mono = shown(editor, 5, 5);
        // Preset 3 turns the photo monochrome, with red equal to blue.
        assertEquals(Color.red(mono), Color.blue(mono));
    }

    @Test
    public void effectPresetIsCutToANonSquarePhotoAndBlendedWithTheEffectType() throws Exception {
        // At 60 by 30 the preset is cut to the photo's shape, and pixel (8, 3) near the corner
        // must still be altered.
        ImageEditActivity editor = editor(60, 30, GRAY);
        tab(editor, 2);
        click(list(editor, R.id.recycler_preset), 1);
        // The default effect type lightens, lifting green above 148 at the centre; effect type 1
        // multiplies and drops it below 128.
        int screened = shown(editor, 30, 15);
        assertTrue(Color.green(screened) > 128 + 20);
        assertNotEquals("the cut preset reaches near the corner", GRAY, shown(editor, 8, 3));
        click(list(editor, R.id.recycler_effect), 1);
        assertTrue("multiply darkens", Color.green(shown(editor, 30, 15)) < 128);
    }

    @Test
    public void aSquarePhotoGetsTheWholePreset() throws Exception {
        ImageEditActivity editor = editor(30, 30, GRAY);
        tab(editor, 2);
        click(list(editor, R.id.recycler_preset), 1);
        assertNotEquals(GRAY, shown(editor, 15, 15));
        // On a 30 by 30 photo the whole round preset fits, changing the centre and leaving corner
        // (1, 1) gray.
        assertEquals("the round preset leaves the corner", GRAY, shown(editor, 1, 1));
    }

    @Test
    public void aCustomImageIsFittedAndBlendedIn() throws Exception {
        ImageEditActivity editor = editor(60, 30, GRAY);
        tab(editor, 2);
        editor.findViewById(R.id.btn_custom).performClick();
        // The custom button starts an ACTION_PICK. Feeding back a 40 by 40 red PNG sets custom and
        // keeps that image at its own size.
        Intent pick = next(editor);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File custom = photo(new File(app().getCacheDir(), "custom.png"), 40, 40, Color.RED, 1000L);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(custom)));
        idle();
        assertTrue(editor.custom);
        assertEquals(40, ImageEditActivity.getCustomImage().getWidth());
        // Red over gray gives full red, with green and blue left at 128.
        assertEquals(Color.rgb(255, 128, 128), shown(editor, 2, 2));
    }

    @Test
    public void adjustAppliesTheCurrentAdjustmentAtTheSliderLevel() throws Exception {
        ImageEditActivity editor = editor(20, 20, GRAY);
        tab(editor, 3);
        // The adjust tab starts on Brightness at its default slider level, which lifts red from
        // 128 to 208; progress 30 lowers it to 88.
        assertEquals("Brightness", editor.adjuster.name);
        assertEquals(128 + 80, Color.red(shown(editor, 5, 5)));
        ((SeekBar) editor.findViewById(R.id.seekbar_adjust1)).setProgress(30);
        assertEquals(128 - 40, Color.red(shown(editor, 5, 5)));
    }

    @Test
    public void hslSlidersRenderTheOriginalPhoto() throws Exception {
        ImageEditActivity editor = editor(20, 20, Color.rgb(200, 100, 50));
        tab(editor, 4);
        // HSL starts from the unchanged photo. Brightness 50 halves each channel, turning 200,
        // 100, 50 into 100, 50, 25, and saturation 0 makes it gray.
        assertEquals(Color.rgb(200, 100, 50), shown(editor, 5, 5));
        ((SeekBar) editor.findViewById(R.id.seekbar_brightness)).setProgress(50);
        assertEquals(Color.rgb(100, 50, 25), shown(editor, 5, 5));
        ((SeekBar) editor.findViewById(R.id.seekbar_saturation)).setProgress(0);
        int gray = shown(editor, 5, 5);
        assertEquals(Color.red(gray), Color.blue(gray));
    }

    @Test
    public void saveWritesAJpegCreationAndShowsIt() throws Exception {
        ImageEditActivity editor = editor(20, 20, GRAY);
        // Save writes a JPEG as wide as frame_layout into MyCreationActivity.folder and starts
        // ShowImageActivity with the file's path in image_uri.
        editor.findViewById(R.id.btn_save).performClick();
        Intent show = next(editor);
        assertEquals(ShowImageActivity.class.getName(), show.getComponent().getClassName());
        File saved = new File(show.getStringExtra("image_uri"));
        assertEquals(MyCreationActivity.folder(editor), saved.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(editor.findViewById(R.id.frame_layout).getWidth(), options.outWidth);
    }

    /**
     * Opens the layers tab, taps the given button and returns the newest dialog, which is the one
     * that button opened.
     */
    static Dialog layersDialog(ImageEditActivity editor, int button) {
        tab(editor, 5);
        editor.findViewById(button).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static View lastLayer(ImageEditActivity editor) {
        FrameLayout frame = (FrameLayout) editor.findView(R.id.frame_layout);
        // Layers are appended to frame_layout, so its last child is the one just added.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    @Test
    public void textWithAColourAndAFontIsAddedAsALayer() throws Exception {
        ImageEditActivity editor = editor(20, 20, GRAY);
        Dialog dialog = layersDialog(editor, R.id.btn_text);
        EditText input = dialog.findViewById(R.id.edit_text);
        input.setText("Hello");
        // Colour row 2 is 0xFFE53935, and font row 1 gives a non-null typeface that the input and
        // the new layer share. Add closes the dialog.
        click(dialog.findViewById(R.id.recycler_colors), 2);
        click(dialog.findViewById(R.id.recycler_fonts), 1);
        dialog.findViewById(R.id.btn_add).performClick();
        TextStickerView layer = (TextStickerView) lastLayer(editor);
        assertEquals("Hello", layer.getTv_main().getText().toString());
        assertEquals(0xFFE53935, layer.getTv_main().getCurrentTextColor());
        assertNotNull(input.getTypeface());
        assertEquals(input.getTypeface(), layer.getTv_main().getTypeface());
        assertFalse(dialog.isShowing());
        Dialog empty = layersDialog(editor, R.id.btn_text);
        // Adding with an empty input still creates a text layer, with no text.
        empty.findViewById(R.id.btn_add).performClick();
        assertEquals("", ((TextStickerView) lastLayer(editor)).getTv_main().getText().toString());
    }

    @Test
    public void aStickerOfTheTappedCategoryIsAddedAsALayer() throws Exception {
        ImageEditActivity editor = editor(20, 20, GRAY);
        Dialog dialog = layersDialog(editor, R.id.btn_sticker);
        click(dialog.findViewById(R.id.recycler_categories), 1);
        // Category 1, sticker 0 adds a StickerView whose bitmap has rgb(63, 81, 181) at (32, 60),
        // and picking it closes the dialog.
        click(dialog.findViewById(R.id.recycler_stickers), 0);
        Bitmap sticker = ((BitmapDrawable) ((StickerView) lastLayer(editor)).getDrawable()).getBitmap();
        assertEquals(Color.rgb(63, 81, 181), sticker.getPixel(32, 60));
        assertFalse(dialog.isShowing());
    }
}
