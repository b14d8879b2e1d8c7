/*
 * Shows each bundled font as an "Aa" sample and reports the tapped font's asset path through
 * OnFontClickListener.
 */
package app.talsato.listener.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The text fonts (asset paths), each item a sample in its font. */
public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnFontClickListener {
        void onFontClick(View view, String fontName);
    }

    /**
     * Paths are relative to the app's assets; Typeface.createFromAsset throws at bind time for a
     * path that is not there.
     */
    public final String[] fonts = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};
    public final OnFontClickListener listener;

    public FontAdapter(OnFontClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(parent.getContext());
        // Padding is in pixels.
        sample.setPadding(24, 24, 24, 24);
        sample.setText("Aa");
        return new RecyclerView.ViewHolder(sample) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[position]));
        // The listener receives the asset path rather than the Typeface built above, and a new
        // Typeface is created on every bind.
        holder.itemView.setOnClickListener(v -> listener.onFontClick(v, fonts[position]));
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }
}
