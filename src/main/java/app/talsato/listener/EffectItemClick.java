/*
 * Handles a tap on one effect and redraws the main image. It stores the index as both the
 * adapter's selection and the activity's current effect. For a built-in preset it builds a
 * GPUImage filter from the effect type and the current preset image, then renders the source
 * bitmap on this thread. For a custom image it passes the work to the activity's background
 * EffectTask. Both paths then refresh the adapter.
 */
package app.talsato.listener;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.SetFilterTask;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class EffectItemClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View view) {
			final ImageEditActivity activity = adapter.activity;
			adapter.selectedPosition = activity.effectIndex = index;
			final GPUImage gpuImage = new GPUImage(activity);
			gpuImage.setImage(activity.getSourceBitmap());
			if (!activity.custom) {
				// effectIcons is indexed by presetIndex, not by the effect index, so presetIndex
				// must be a valid position in that array.
				final android.graphics.Bitmap presetIcon = BitmapFactory.decodeResource(activity.getResources(), adapter.effectIcons[activity.presetIndex]);
				android.graphics.Bitmap effectImage = presetIcon;
				// A non-square photo gets the preset image cropped to its size
				if ((activity.getSourceBitmap().getWidth() > activity.getSourceBitmap().getHeight()) || (activity.getSourceBitmap().getWidth() < activity.getSourceBitmap().getHeight())) {
					// OPTIONS_RECYCLE_INPUT may recycle presetIcon, so only effectImage is used after this call.
					effectImage = ThumbnailUtils.extractThumbnail(presetIcon, activity.getSourceBitmap().getWidth(), activity.getSourceBitmap().getHeight(), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
				}
				final GPUImageFilter filter = gpuImage.filter = ImageEditActivity.createFilter(activity, activity.effectTypes[activity.effectIndex], effectImage);
				// The renderer picks up the new filter on its next draw
				final GPUImageRenderer renderer = gpuImage.renderer;
				renderer.runOnDraw(new SetFilterTask(renderer, filter));
				((android.widget.ImageView) activity.findView(dalmevia.photoeditorpro.talsato.R.id.img_main)).setImageBitmap(gpuImage.getBitmapWithFilterApplied());
			} else {
				// The custom path skips GPUImage here, and the task gets the custom image as its
				// only argument.
				activity.new EffectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new android.graphics.Bitmap[]{ImageEditActivity.getCustomImage()});
			}
			adapter.notifyDataSetChanged();
		}

	 public EffectItemClick(ImageEditActivity.EffectAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}	
    public final ImageEditActivity.EffectAdapter adapter;
    public final  int index;
}
