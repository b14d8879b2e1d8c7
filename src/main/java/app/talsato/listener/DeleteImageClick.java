/*
 * Asks the user to confirm deleting one saved creation. On Yes it deletes the file at the item's
 * path, and only if that succeeds does it drop the item from the adapter's list and redraw. On No
 * it just closes the dialog.
 */
package app.talsato.listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dalmevia.photoeditorpro.talsato.MyCreationActivity;

import java.io.File;

public final class DeleteImageClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View view) {
			
			adapter.activity.refresh();
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
			builder.setMessage("Are you sure you want to delete?");
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public final void onClick(android.content.DialogInterface dialog, int which) {
					File file = new File(adapter.items.get(index).path());
					if (file.delete()) {
						// remove(int) removes by position, and index was fixed when the listener
						// was built, so it must still match the list at this point.
						adapter.items.remove(index);
						adapter.notifyDataSetChanged();
					}
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("No", new DismissDialogListener());
			builder.show();
		}

	 public DeleteImageClick(MyCreationActivity.CreationAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}	
    public final MyCreationActivity.CreationAdapter adapter;
    public final  int index;
}
