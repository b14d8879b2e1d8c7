/*
 * Dialog button handler that cancels the dialog and then runs the activity callback reached
 * through the given controller.
 */
package app.talsato.listener;

import android.content.DialogInterface;

import dalmevia.photoeditorpro.talsato.MyCreationActivity;

public final class DialogCancelClick implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		holder.activity.callback.run();
	}
	 public DialogCancelClick(MyCreationActivity.DialogController holder) {
		this.holder = holder;
	}	
    public final MyCreationActivity.DialogController holder;
}
