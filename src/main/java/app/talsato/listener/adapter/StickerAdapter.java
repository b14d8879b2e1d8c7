/*
 * Shows the drawables of one STICKERS row and hands the tapped one to a listener that is set after
 * construction.
 */
package app.talsato.listener.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;
import dalmevia.photoeditorpro.talsato.R;

/** One category's stickers; a tap hands the sticker's drawable to listener. */
public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnStickerClickListener {
        void onStickerClick(View view, Drawable drawable);
    }

    /**
     * One row per category; StickerCategoryAdapter shows each row's first entry and sizes itself
     * by the row count, so every row needs at least one drawable.
     */
    public static final int[][] STICKERS = {{R.drawable.sticker_1_1, R.drawable.sticker_1_2},
            {R.drawable.sticker_2_1, R.drawable.sticker_2_2}};
    public final ImageEditActivity activity;
    public final int[] stickers;
    /**
     * Not final and not set by the constructor; it must be assigned before an item is tapped, or
     * the click throws a NullPointerException.
     */
    public OnStickerClickListener listener;

    public StickerAdapter(ImageEditActivity activity, int categoryIndex) {
        this.activity = activity;
        // categoryIndex must lie in 0 to STICKERS.length − 1; the adapter keeps a reference to
        // that row, not a copy.
        this.stickers = STICKERS[categoryIndex];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loaded afresh on each bind, and the same Drawable instance is both shown and passed to
        // the listener.
        final Drawable drawable = activity.getDrawable(stickers[position]);
        ((ImageView) holder.itemView).setImageDrawable(drawable);
        holder.itemView.setOnClickListener(v -> listener.onStickerClick(v, drawable));
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }
}
