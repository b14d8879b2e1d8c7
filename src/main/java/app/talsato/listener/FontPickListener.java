/*
 * Applies a font picked from the font adapter to the given EditText. It loads the typeface from
 * the activity's assets using the name the adapter passes.
 */
package app.talsato.listener;

import android.graphics.Typeface;
import android.widget.EditText;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

import app.talsato.listener.adapter.FontAdapter;

public final class FontPickListener implements FontAdapter.OnFontClickListener {
	 	@Override
	 	public void onFontClick(android.view.View view, java.lang.String fontName) {
			// createFromAsset throws if no asset has the given name.
			fontTarget.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontName));
		}
	
	 public FontPickListener(ImageEditActivity activity, EditText fontTarget) {
		this.activity = activity;
		this.fontTarget = fontTarget;
	}	
    public final ImageEditActivity activity;
    public final  EditText fontTarget;
}
