/*
 * Adds a picked sticker to the editor. It wraps the drawable in a new StickerView, adds that view
 * to the activity's frame layout and closes the picker dialog.
 */
package app.talsato.listener;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;
import dalmevia.photoeditorpro.talsato.R;

import app.talsato.listener.adapter.StickerAdapter;

import app.talsato.listener.view.StickerView;

import kotlin.jvm.internal.Ref;

public final class StickerAddListener implements StickerAdapter.OnStickerClickListener {
	
	@Override
	public void onStickerClick(android.view.View view, android.graphics.drawable.Drawable drawable) {
		final StickerView sticker = new StickerView(activity);
		sticker.setImageDrawable(drawable);
		((android.widget.FrameLayout) activity.findView(R.id.frame_layout)).addView(sticker);
		((android.app.Dialog) dialogRef.element).dismiss();
	}
	 /**
	  * dialogRef is a shared holder whose element must hold the Dialog before any sticker is
	  * tapped. Otherwise the cast or the dismiss call fails.
	  */
	 public StickerAddListener(ImageEditActivity activity, Ref.ObjectRef dialogRef) {
		this.activity = activity;
		this.dialogRef = dialogRef;
	}	
    public final ImageEditActivity activity;
    public final  Ref.ObjectRef dialogRef;
}
