package app.talsato.listener;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.SetFilterTask;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class PresetItemClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View view) {
			// Selection state lives in the adapter and the activity, and both are set to the same
			// index so the highlighted item matches the applied preset.
			final ImageEditActivity activity = adapter.activity;
			// Picking a preset leaves custom mode; EffectItemClick reads this flag to choose
			// between a preset image and the custom image.
			activity.custom = false;
			adapter.selectedPosition = activity.presetIndex = index;
			final int presetIconId = adapter.presetIcons[activity.presetIndex];
			final android.graphics.Bitmap presetIcon = BitmapFactory.decodeResource(activity.getResources(), presetIconId);
			android.graphics.Bitmap effectImage = presetIcon;
			// A non-square photo gets the preset image cropped to its size
			if ((activity.getSourceBitmap().getWidth() > activity.getSourceBitmap().getHeight()) || (activity.getSourceBitmap().getWidth() < activity.getSourceBitmap().getHeight())) {
				// With OPTIONS_RECYCLE_INPUT presetIcon may be recycled here, so only effectImage is
				// used afterwards. A square photo keeps the icon at its own size.
				effectImage = ThumbnailUtils.extractThumbnail(presetIcon, activity.getSourceBitmap().getWidth(), activity.getSourceBitmap().getHeight(), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			}
			final GPUImage gpuImage = new GPUImage(activity);
			gpuImage.setImage(activity.getSourceBitmap());
			// The currently selected effect is reused, so changing the preset keeps the effect.
			final GPUImageFilter filter = gpuImage.filter = ImageEditActivity.createFilter(activity, activity.effectTypes[activity.effectIndex], effectImage);
			// The renderer picks up the new filter on its next draw
			final GPUImageRenderer renderer = gpuImage.renderer;
			renderer.runOnDraw(new SetFilterTask(renderer, filter));
			((android.widget.ImageView) activity.findView(dalmevia.photoeditorpro.talsato.R.id.img_main)).setImageBitmap(gpuImage.getBitmapWithFilterApplied());
			// Rebinds the list so the highlight moves to the tapped item.
			adapter.notifyDataSetChanged();
		}

	 public PresetItemClick(ImageEditActivity.PresetAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}	
    public final ImageEditActivity.PresetAdapter adapter;
    public final  int index;
}
