/*
 * Handles a tap on one adjust preset. It marks the preset selected, copies the preset's four
 * values into the activity's static filter parameters, and starts a background FilterTask that
 * filters the current source bitmap into the main image view. It then refreshes the adapter so the
 * selection highlight moves.
 */
package app.talsato.listener;

import android.os.AsyncTask;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

import app.talsato.listener.model.FilterParams;

public final class AdjustPresetClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View view) {
			// index must be a valid position in adapter.filters, or the array lookups below throw.
			adapter.selectedPosition = index;
			final FilterParams[] filters = adapter.filters;
			ImageEditActivity.filterParam1 = filters[index].param1;
			ImageEditActivity.filterParam2 = filters[index].param2;
			ImageEditActivity.filterParam3 = filters[index].param3;
			ImageEditActivity.filterParam4 = filters[index].param4;
			android.graphics.Bitmap sourceBitmap;
			sourceBitmap = adapter.activity.getSourceBitmap();
			// Only the first three parameters go to the task; param4 is stored in its static field
			// but is not put in this array.
			java.lang.Float[] paramArray = { ImageEditActivity.filterParam1, ImageEditActivity.filterParam2, ImageEditActivity.filterParam3 };
			new ImageEditActivity.FilterTask(sourceBitmap, ((android.widget.ImageView) adapter.activity.findView(dalmevia.photoeditorpro.talsato.R.id.img_main))).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paramArray);
			adapter.notifyDataSetChanged();
		}

	 public AdjustPresetClick(ImageEditActivity.AdjustPresetAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}	
    public final ImageEditActivity.AdjustPresetAdapter adapter;
    public final  int index;
}
