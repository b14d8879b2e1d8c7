package app.talsato.listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dalmevia.photoeditorpro.talsato.MyCreationActivity;

import java.io.File;

public final class DeleteImageClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View p1) {
			
			// refresh() runs before the dialog appears, whatever the user answers.
			adapter.this$0.refresh();
			AlertDialog.Builder ad1 = new AlertDialog.Builder(adapter.this$0);
			ad1.setMessage("Are you sure you want to delete?");
			ad1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public final void onClick(android.content.DialogInterface p1, int p2) {
					// index is the position captured when this listener was made, and it is read
					// only once "Yes" is pressed.
					File file2 = new File(adapter.items.get(index).path());
					// The entry leaves the list only after the file is really deleted, so the list
					// and the disk stay aligned. On failure the dialog just closes.
					if (file2.delete()) {
						adapter.items.remove(index);
						adapter.notifyDataSetChanged();
					}
					p1.dismiss();
				}
			});
			ad1.setNegativeButton("No", new DismissDialogListener());
			ad1.show();
		}

	 public DeleteImageClick(MyCreationActivity.CreationAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}	
    public final MyCreationActivity.CreationAdapter adapter;
    public final  int index;
}
