/*
 * Lists one item per STICKERS row and reports the tapped row's index, the value StickerAdapter's
 * constructor takes as categoryIndex.
 */
package app.talsato.listener.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The sticker categories, each item showing its first sticker. */
public final class StickerCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnCategoryClickListener {
        void onCategoryClick(View view, int categoryIndex);
    }

    public final OnCategoryClickListener listener;

    public StickerCategoryAdapter(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(StickerAdapter.STICKERS[position][0]);
        // position is the row index into StickerAdapter.STICKERS, so this adapter and
        // StickerAdapter agree as long as both read that array.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(v, position));
    }

    @Override
    public int getItemCount() {
        // Same count as STICKERS rows, so position never exceeds the last category.
        return StickerAdapter.STICKERS.length;
    }
}
