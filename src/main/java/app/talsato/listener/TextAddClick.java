/*
 * Turns the text typed in the dialog into a TextStickerView on the editor's frame layout. It
 * copies the text, typeface and colours from the input field, then closes the dialog.
 */
package app.talsato.listener;

import android.widget.EditText;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

import app.talsato.listener.view.TextStickerView;

import kotlin.jvm.internal.Ref;

public final class TextAddClick implements android.view.View.OnClickListener {

	 public TextAddClick(ImageEditActivity activity, EditText inputText, Ref.ObjectRef dialogRef) {
		this.activity = activity;
		this.inputText = inputText;
		this.dialogRef = dialogRef;
	}	
    public final ImageEditActivity activity;
    public final  EditText inputText;
    public final  Ref.ObjectRef dialogRef;
	
	 	@Override
	 	public final void onClick(android.view.View view) {
            final TextStickerView textSticker = new TextStickerView(activity);
            android.widget.TextView textView = textSticker.getTv_main();
            // toString takes a snapshot, so later edits in the input field do not change this
            // sticker.
            textView.setText(inputText.getText().toString());
            textSticker.getTv_main().setTypeface(inputText.getTypeface());
            // getTextColors copies the whole colour state list, not only the colour currently
            // shown.
            textSticker.getTv_main().setTextColor(inputText.getTextColors());
            ((android.widget.FrameLayout) activity.findView(dalmevia.photoeditorpro.talsato.R.id.frame_layout)).addView(textSticker);
            ((android.app.Dialog) dialogRef.element).dismiss();
        }
}
