/*
 * Switches the sticker picker to another category. It builds a StickerAdapter for the chosen
 * category, stores it in a shared holder, puts it on the picker's RecyclerView and gives it a
 * click handler. That handler adds the tapped drawable as a new StickerView on the editor's frame
 * layout and dismisses the dialog. The dialog code must fill in the recycler and dialog holders
 * before a category is tapped.
 */
package app.talsato.listener;

import androidx.recyclerview.widget.RecyclerView;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;
import dalmevia.photoeditorpro.talsato.R;

import app.talsato.listener.adapter.StickerAdapter;
import app.talsato.listener.adapter.StickerCategoryAdapter;

import app.talsato.listener.view.StickerView;

import kotlin.jvm.internal.Ref;

public final class StickerPickerListener implements StickerCategoryAdapter.OnCategoryClickListener {
	
	@Override
	public void onCategoryClick(android.view.View view, int categoryIndex) {
		stickerAdapterRef.element = new StickerAdapter(activity, categoryIndex);
		((RecyclerView) recyclerRef.element).setAdapter((StickerAdapter) stickerAdapterRef.element);
		((StickerAdapter) stickerAdapterRef.element).notifyDataSetChanged();
		((StickerAdapter) stickerAdapterRef.element).listener = new StickerAdapter.OnStickerClickListener() {
			@Override
			public void onStickerClick(android.view.View view, android.graphics.drawable.Drawable drawable) {
				final StickerView sticker = new StickerView(activity);
				sticker.setImageDrawable(drawable);
				((android.widget.FrameLayout) activity.findView(R.id.frame_layout)).addView(sticker);
				((android.app.Dialog) dialogRef.element).dismiss();
			}
		};
	}
	 public StickerPickerListener(ImageEditActivity activity, Ref.ObjectRef stickerAdapterRef, Ref.ObjectRef recyclerRef, Ref.ObjectRef dialogRef) {
		this.activity = activity;
		this.stickerAdapterRef = stickerAdapterRef;
		this.recyclerRef = recyclerRef;
		this.dialogRef = dialogRef;
	}	
    public final ImageEditActivity activity;
    public final  Ref.ObjectRef stickerAdapterRef;
    public final  Ref.ObjectRef recyclerRef;
    public final  Ref.ObjectRef dialogRef;
}
