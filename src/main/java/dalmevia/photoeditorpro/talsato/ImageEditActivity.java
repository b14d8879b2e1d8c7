/*
 * Decodes the photo from the "image_uri" extra, shows it in img_main and wires lists, seek bars
 * and buttons in onCreate. Adjust edits render from sourceBitmap through Adjuster, HSL edits
 * render from originalBitmap, and both end as colour matrices drawn by render into new bitmaps. A
 * gallery image picked with btn_custom is fitted to the photo and blended on a worker thread by
 * EffectTask with effectTypes[effectIndex]. Text and sticker dialogs hand this activity and Ref
 * holders to listener classes, and save snapshots frame_layout into a JPEG, then opens
 * ShowImageActivity on it.
 */
package dalmevia.photoeditorpro.talsato;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.talsato.listener.AdjustPresetClick;
import app.talsato.listener.Adjuster;
import app.talsato.listener.ColorPickListener;
import app.talsato.listener.EffectItemClick;
import app.talsato.listener.FontPickListener;
import app.talsato.listener.PresetItemClick;
import app.talsato.listener.StickerAddListener;
import app.talsato.listener.StickerPickerListener;
import app.talsato.listener.TextAddClick;
import app.talsato.listener.ToolTabClick;
import app.talsato.listener.adapter.ColorAdapter;
import app.talsato.listener.adapter.FontAdapter;
import app.talsato.listener.adapter.StickerAdapter;
import app.talsato.listener.adapter.StickerCategoryAdapter;
import app.talsato.listener.model.FilterParams;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.SetFilterTask;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Opens the photo given as the Uri string "image_uri" and edits it with six tool panels: crop,
 * filter, effect, adjust, HSL and layers (text and stickers); Save writes what frame_layout shows.
 */
public final class ImageEditActivity extends AppCompatActivity {
    /**
     * Defaults 0, 1, 1 are the values colorMatrix treats as no change (offset 0, both factors 1),
     * the same as the first AdjustPresetAdapter preset.
     */
    public static Float filterParam1 = 0f;
    public static Float filterParam2 = 1f;
    public static Float filterParam3 = 1f;
    public static Float filterParam4 = 1f;
    /**
     * Static, so it outlives this activity instance; onActivityResult assigns it whenever a pick
     * returns a Uri, null if decoding fails.
     */
    public static Bitmap customImage;
    /**
     * Icons for PresetAdapter; the array length sets how many presets are listed.
     */
    public static final int[] PRESETS = {R.drawable.preset_1, R.drawable.preset_2, R.drawable.preset_3, R.drawable.preset_4};
    /**
     * Created lazily by findView; maps a view id to its looked-up view.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Adjust and effect rendering both read this bitmap and produce new ones, so an adjust result
     * and an effect result do not stack.
     */
    public Bitmap sourceBitmap;
    /**
     * HSL rendering reads this reference; onCreate points it at the same decoded bitmap as
     * sourceBitmap.
     */
    public Bitmap originalBitmap;
    /**
     * Index into ToolAdapter.tools that ToolAdapter highlights; 1 starts with "Filter" selected.
     */
    public int tabIndex = 1;
    /**
     * Index into effectTypes read by EffectTask; the default 0 is SCREEN.
     */
    public int effectIndex;
    public int presetIndex;
    public boolean custom;
    /**
     * Order sets EffectAdapter's positions and the labels it shows.
     */
    public final PorterDuff.Mode[] effectTypes = {PorterDuff.Mode.SCREEN, PorterDuff.Mode.MULTIPLY,
            PorterDuff.Mode.OVERLAY, PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.DARKEN, PorterDuff.Mode.ADD};
    /**
     * Names matched by Adjuster.apply: "Contrast" and "Saturation" have their own cases, and any
     * other name, here "Brightness", drives the offset.
     */
    public final String[] adjustValues = {"Brightness", "Contrast", "Saturation"};
    /**
     * Null until an adjust item is tapped; the adjust bar changes nothing before that.
     */
    public Adjuster adjuster;
    public int currentAdjust;
    /**
     * Request code for the gallery pick; onActivityResult ignores results under any other code.
     */
    public int customRequestCode = 222;

    public static Bitmap getCustomImage() {
        return customImage;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    /**
     * Caches lookups by id; a null result is stored, but get cannot tell it from an absent key, so
     * a missing view is looked up again on each call. Views inside the dialogs are not found here,
     * since the dialogs are separate windows.
     */
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_edit);
        // decode returns null for a Uri it cannot open or decode.
        sourceBitmap = decode(Uri.parse(getIntent().getStringExtra("image_uri")));
        // Without a photo nothing below can render, so the activity closes instead of wiring an
        // empty editor.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        // A separate reference so HSL keeps rendering from the decoded photo.
        originalBitmap = sourceBitmap;
        ((ImageView) findView(R.id.img_main)).setImageBitmap(sourceBitmap);
        ((RecyclerView) findView(R.id.recycler_tools)).setAdapter(new ToolAdapter(this));
        ((RecyclerView) findView(R.id.recycler_filter)).setAdapter(new AdjustPresetAdapter(this));
        ((RecyclerView) findView(R.id.recycler_preset)).setAdapter(new PresetAdapter(this));
        ((RecyclerView) findView(R.id.recycler_effect)).setAdapter(new EffectAdapter(this));
        // One bar serves all three adjust items.
        final SeekBar adjustBar = (SeekBar) findView(R.id.seekbar_adjust1);
        for (int i = 0; i < adjustValues.length; i++) {
            final int index = i;
            TextView item = ItemAdapter.label(this, adjustValues[i]);
            item.setOnClickListener(v -> {
                // Tapping an item replaces the Adjuster and seeds it with the bar's current
                // progress: moving from Contrast at 70 to Saturation applies 70 to saturation at
                // once, and the contrast result is dropped because the new render starts again
                // from sourceBitmap.
                adjuster = new Adjuster(adjustValues[index]);
                adjuster.adjust(adjustBar.getProgress());
                setCurrentAdjust(index);
            });
            ((LinearLayout) findView(R.id.ll_adjust_items)).addView(item);
        }
        adjustBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (adjuster != null) {
                    adjuster.adjust(progress);
                    // Re-renders the full photo on the main thread for every progress change.
                    setCurrentAdjust(currentAdjust);
                }
            }
        });
        // One listener on all three bars reads every bar, so any change renders the combined
        // result; at hue 0, saturation 100 and brightness 100 each matrix is the identity and the
        // photo shows unchanged.
        SeekBarListener hslListener = new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyHsl(((SeekBar) findView(R.id.seekbar_hue)).getProgress(),
                        ((SeekBar) findView(R.id.seekbar_saturation)).getProgress(),
                        ((SeekBar) findView(R.id.seekbar_brightness)).getProgress());
            }
        };
        ((SeekBar) findView(R.id.seekbar_hue)).setOnSeekBarChangeListener(hslListener);
        ((SeekBar) findView(R.id.seekbar_saturation)).setOnSeekBarChangeListener(hslListener);
        ((SeekBar) findView(R.id.seekbar_brightness)).setOnSeekBarChangeListener(hslListener);
        // Opens the gallery; the result arrives in onActivityResult under customRequestCode.
        findView(R.id.btn_custom).setOnClickListener(v -> {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            startActivityForResult(intent, customRequestCode);
        });
        findView(R.id.btn_text).setOnClickListener(v -> showTextDialog());
        findView(R.id.btn_sticker).setOnClickListener(v -> showStickerDialog());
        findView(R.id.btn_save).setOnClickListener(v -> save());
    }

    public Bitmap decode(Uri uri) {
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e("ImageEditActivity", "Cannot open " + uri, e);
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick carrying a Uri is handled; cancelling leaves customImage and
        // custom as they were.
        if (requestCode == customRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            customImage = decode(data.getData());
            if (customImage != null) {
                custom = true;
                // THREAD_POOL_EXECUTOR lets this run beside other AsyncTasks instead of queuing on
                // the default serial executor.
                new EffectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, customImage);
            }
        }
    }

    /** Brightness is an offset added to each colour, contrast and saturation are factors (1 keeps the photo). */
    public static ColorMatrix colorMatrix(float brightness, float contrast, float saturation) {
        // Saturation is set first and the contrast and brightness matrix is post-concatenated, so
        // it acts on the already saturated colours.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        // Contrast pivots on 128: with contrast 1.4 and brightness 0 the offset is (1 − 1.4) × 128
        // = −51.2, so 128 stays 128 while 200 becomes 228.8; results past 255 clamp when drawn.
        float offset = (1 - contrast) * 128 + brightness;
        matrix.postConcat(new ColorMatrix(new float[]{contrast, 0, 0, 0, offset, 0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset, 0, 0, 0, 1, 0}));
        return matrix;
    }

    public static Bitmap render(Bitmap bitmap, ColorMatrix matrix) {
        // Draws into a new ARGB_8888 bitmap of the same size, leaving the input bitmap unchanged.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The filter that lays the effect image over the photo with the effect type's blend mode. */
    public static GPUImageFilter createFilter(ImageEditActivity activity, PorterDuff.Mode effectType, Bitmap effectImage) {
        return new GPUImageTwoInputFilter(effectImage, effectType);
    }

    /**
     * Requires adjuster to be non-null; highlights the item at index, unmarks the rest, then
     * re-renders from sourceBitmap.
     */
    public void setCurrentAdjust(int index) {
        currentAdjust = index;
        LinearLayout items = (LinearLayout) findView(R.id.ll_adjust_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            ItemAdapter.mark((TextView) items.getChildAt(i), i == index);
        }
        ((ImageView) findView(R.id.img_main)).setImageBitmap(adjuster.apply(getSourceBitmap()));
    }

    /** hue in degrees (0 to 360), saturation and brightness in percent (100 keeps the photo). */
    public void applyHsl(int hue, int saturation, int brightness) {
        // Rotates hue around the grey axis with luminance weights 0.213, 0.715 and 0.072: at hue
        // 0, cos is 1 and sin is 0, so the rows reduce to 1 0 0, 0 1 0, 0 0 1, the identity.
        double angle = Math.toRadians(hue);
        float c = (float) Math.cos(angle);
        float n = (float) Math.sin(angle);
        float r = 0.213f;
        float g = 0.715f;
        float b = 0.072f;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                r + c * (1 - r) - n * r, g - c * g - n * g, b - c * b + n * (1 - b), 0, 0,
                r - c * r + n * 0.143f, g + c * (1 - g) + n * 0.140f, b - c * b - n * 0.283f, 0, 0,
                r - c * r - n * (1 - r), g - c * g + n * g, b + c * (1 - b) + n * b, 0, 0,
                0, 0, 0, 1, 0});
        ColorMatrix saturate = new ColorMatrix();
        // Saturation 0 turns the result grey; 200 doubles colourfulness.
        saturate.setSaturation(saturation / 100f);
        // Applied in order rotation, saturation, then scale; brightness 50 halves each colour
        // channel and leaves alpha at 1.
        matrix.postConcat(saturate);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness / 100f, brightness / 100f, brightness / 100f, 1f);
        matrix.postConcat(scale);
        ((ImageView) findView(R.id.img_main)).setImageBitmap(render(originalBitmap, matrix));
    }

    /**
     * dialogRef is filled before TextAddClick is built, and the colour and font listeners work on
     * the same EditText that TextAddClick reads.
     */
    public void showTextDialog() {
        Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_text);
        dialogRef.element = dialog;
        EditText editText = dialog.findViewById(R.id.edit_text);
        ((RecyclerView) dialog.findViewById(R.id.recycler_colors)).setAdapter(new ColorAdapter(new ColorPickListener(editText)));
        ((RecyclerView) dialog.findViewById(R.id.recycler_fonts)).setAdapter(new FontAdapter(new FontPickListener(this, editText)));
        dialog.findViewById(R.id.btn_add).setOnClickListener(new TextAddClick(this, editText, dialogRef));
        dialog.show();
    }

    /**
     * The dialog opens on category 0; StickerPickerListener gets holders for the sticker adapter,
     * its RecyclerView and the dialog, so it reaches all three.
     */
    public void showStickerDialog() {
        Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        Ref.ObjectRef recyclerRef = new Ref.ObjectRef();
        Ref.ObjectRef stickerAdapterRef = new Ref.ObjectRef();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_sticker);
        dialogRef.element = dialog;
        StickerAdapter stickerAdapter = new StickerAdapter(this, 0);
        // Set before the adapter is attached, since a tap with no listener throws.
        stickerAdapter.listener = new StickerAddListener(this, dialogRef);
        stickerAdapterRef.element = stickerAdapter;
        recyclerRef.element = dialog.findViewById(R.id.recycler_stickers);
        ((RecyclerView) recyclerRef.element).setAdapter(stickerAdapter);
        ((RecyclerView) dialog.findViewById(R.id.recycler_categories)).setAdapter(
                new StickerCategoryAdapter(new StickerPickerListener(this, stickerAdapterRef, recyclerRef, dialogRef)));
        dialog.show();
    }

    /** Writes what frame_layout shows (photo, text and stickers) as a JPEG into the creations folder. */
    public void save() {
        // The frame must already be laid out: Bitmap.createBitmap rejects a width or height of 0,
        // and save runs only from a btn_save tap.
        View frame = findView(R.id.frame_layout);
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the frame with all its children, including text and sticker layers.
        frame.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own file name.
        File file = new File(MyCreationActivity.folder(this), "creation_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; JPEG keeps no alpha channel, so transparency is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("ImageEditActivity", "Cannot save " + file, e);
            // On a write failure the viewer is not opened.
            return;
        }
        Intent intent = new Intent(this, ShowImageActivity.class);
        // This "image_uri" extra carries a plain file path, not a Uri string.
        intent.putExtra("image_uri", file.getPath());
        startActivity(intent);
    }

    /** Renders the bitmap with brightness, contrast and saturation and shows it in the ImageView. */
    public static class FilterTask extends AsyncTask<Float, Void, Bitmap> {
        public final Bitmap bitmap;
        public final ImageView imageView;

        public FilterTask(Bitmap bitmap, ImageView imageView) {
            this.bitmap = bitmap;
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Float... params) {
            // params must hold at least three values, in colorMatrix's order: brightness,
            // contrast, saturation.
            return render(bitmap, colorMatrix(params[0], params[1], params[2]));
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread, where the ImageView may be updated.
            imageView.setImageBitmap(result);
        }
    }

    /** Fits the custom image to the photo's size and blends it in with the current effect type. */
    public class EffectTask extends AsyncTask<Bitmap, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Bitmap... images) {
            // extractThumbnail scales and centre-crops the custom image to exactly the photo's
            // width and height, so both filter inputs match in size.
            Bitmap fitted = ThumbnailUtils.extractThumbnail(images[0], getSourceBitmap().getWidth(), getSourceBitmap().getHeight());
            // Renders off screen with sourceBitmap as the first input.
            GPUImage gpuImage = new GPUImage(ImageEditActivity.this);
            gpuImage.setImage(getSourceBitmap());
            // The filter is stored in gpuImage.filter and kept locally for the queued task.
            GPUImageFilter filter = gpuImage.filter = createFilter(ImageEditActivity.this, effectTypes[effectIndex], fitted);
            // Queues a SetFilterTask carrying that filter on the renderer before the filtered
            // bitmap is read back.
            gpuImage.renderer.runOnDraw(new SetFilterTask(gpuImage.renderer, filter));
            return gpuImage.getBitmapWithFilterApplied();
        }

        /**
         * Runs on the main thread and replaces whatever adjust or HSL result img_main was showing.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            ((ImageView) findView(R.id.img_main)).setImageBitmap(result);
        }
    }

    /**
     * Empty tracking callbacks, so subclasses override only onProgressChanged.
     */
    public abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** A list of labelled items; the one at selectedPosition is highlighted. */
    public abstract static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ImageEditActivity activity;
        /**
         * Starts at 0; each bind compares its position with it, so a change shows only on items
         * bound afterwards.
         */
        public int selectedPosition;

        public ItemAdapter(ImageEditActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds an unselected item; the adjust row in onCreate uses it too, outside any
         * RecyclerView.
         */
        public static TextView label(android.content.Context context, String text) {
            TextView item = new TextView(context);
            item.setPadding(24, 24, 24, 24);
            item.setText(text);
            mark(item, false);
            return item;
        }

        public static void mark(TextView item, boolean selected) {
            // Selected items get the first background with white text, others the second with
            // black text.
            item.setBackgroundColor(selected ? 0xFF1E88E5 : 0xFFE0E0E0);
            item.setTextColor(selected ? Color.WHITE : Color.BLACK);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Text starts empty; bind fills it for each position.
            return new RecyclerView.ViewHolder(label(parent.getContext(), "")) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView item = (TextView) holder.itemView;
            // Marking runs on every bind, so a recycled view never keeps an earlier highlight.
            mark(item, position == selectedPosition);
            bind(item, position);
        }

        public abstract void bind(TextView item, int position);
    }

    public static final class ToolAdapter extends ItemAdapter {
        public final String[] tools = {"Crop", "Filter", "Effect", "Adjust", "HSL", "Layers"};

        public ToolAdapter(ImageEditActivity activity) {
            super(activity);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reads activity.tabIndex on every bind, so the highlight follows the activity's tab
            // rather than a stored selectedPosition.
            selectedPosition = activity.tabIndex;
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void bind(TextView item, int position) {
            item.setText(tools[position]);
            // ToolTabClick gets this adapter and the tab's position.
            item.setOnClickListener(new ToolTabClick(this, position));
        }

        @Override
        public int getItemCount() {
            return tools.length;
        }
    }

    public static final class AdjustPresetAdapter extends ItemAdapter {
        /**
         * Each entry is brightness offset, contrast, saturation and a fourth value: the second
         * adds 40 to every channel, the fourth sets saturation 0 for greyscale, and the first
         * changes nothing.
         */
        public final FilterParams[] filters = {new FilterParams(0f, 1f, 1f, 1f), new FilterParams(40f, 1f, 1f, 1f),
                new FilterParams(0f, 1.4f, 1f, 1f), new FilterParams(0f, 1f, 0f, 1f), new FilterParams(-20f, 1.2f, 1.6f, 1f)};

        public AdjustPresetAdapter(ImageEditActivity activity) {
            super(activity);
        }

        @Override
        public void bind(TextView item, int position) {
            // Labels are 1-based.
            item.setText("Filter " + (position + 1));
            item.setOnClickListener(new AdjustPresetClick(this, position));
        }

        @Override
        public int getItemCount() {
            return filters.length;
        }
    }

    public static final class PresetAdapter extends ItemAdapter {
        /**
         * Same array as PRESETS, not a copy.
         */
        public final int[] presetIcons = PRESETS;

        public PresetAdapter(ImageEditActivity activity) {
            super(activity);
        }

        @Override
        public void bind(TextView item, int position) {
            item.setText("Preset " + (position + 1));
            // The icon is drawn above the label.
            item.setCompoundDrawablesWithIntrinsicBounds(0, presetIcons[position], 0, 0);
            item.setOnClickListener(new PresetItemClick(this, position));
        }

        @Override
        public int getItemCount() {
            return presetIcons.length;
        }
    }

    public static final class EffectAdapter extends ItemAdapter {
        public final int[] effectIcons = PRESETS;

        public EffectAdapter(ImageEditActivity activity) {
            super(activity);
        }

        @Override
        public void bind(TextView item, int position) {
            // The label is the blend mode's enum name, such as SCREEN.
            item.setText(activity.effectTypes[position].name());
            item.setOnClickListener(new EffectItemClick(this, position));
        }

        @Override
        public int getItemCount() {
            // Counted from effectTypes, so position n is the mode at effectTypes[n] and the value
            // EffectItemClick receives.
            return activity.effectTypes.length;
        }
    }
}
