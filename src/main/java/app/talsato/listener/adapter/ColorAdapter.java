/*
 * Shows a fixed palette as plain square views and reports the tapped hex string through
 * OnColorClickListener.
 */
package app.talsato.listener.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The text colours, each item a swatch of its colour. */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnColorClickListener {
        void onColorClick(View view, String colorName);
    }

    /**
     * Each entry must be a string Color.parseColor accepts, since it is parsed on every bind and
     * passed unchanged to the listener.
     */
    public final String[] colors = {"#000000", "#FFFFFF", "#E53935", "#43A047", "#1E88E5", "#FDD835"};
    public final OnColorClickListener listener;

    public ColorAdapter(OnColorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // Layout params are in pixels, so each swatch is 96 × 96 px whatever the screen density.
        swatch.setLayoutParams(new RecyclerView.LayoutParams(96, 96));
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor(colors[position]));
        // The lambda captures this bind's position, which indexes the same colors array the swatch
        // was painted from.
        holder.itemView.setOnClickListener(v -> listener.onColorClick(v, colors[position]));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
