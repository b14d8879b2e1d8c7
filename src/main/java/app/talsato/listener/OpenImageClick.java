/*
 * Opens one saved creation full screen. It starts ShowImageActivity with the item's path under the
 * image_uri extra, then finishes the listing activity.
 */
package app.talsato.listener;

import android.content.Intent;

import dalmevia.photoeditorpro.talsato.MyCreationActivity;
import dalmevia.photoeditorpro.talsato.ShowImageActivity;

public final class OpenImageClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View view) {
			
			adapter.activity.refresh();
			final Intent intent = new Intent(adapter.activity, ShowImageActivity.class);
			intent.putExtra("image_uri", adapter.items.get(index).path());
			adapter.activity.startActivity(intent);
			// Finishing the list activity removes it from the back stack, so going back from the
			// viewer does not return to this instance.
			adapter.activity.finish();
		}

	 public OpenImageClick(MyCreationActivity.CreationAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}	
    public final MyCreationActivity.CreationAdapter adapter;
    public final  int index;
}
