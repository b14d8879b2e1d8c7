/*
 * Switches the editor's tool panel when a tool tab is tapped. It stores the tab index in the
 * activity, shows the panel for that index (crop, filter, effect, adjust, HSL or layers) and hides
 * the other five. Some tabs also prepare their tool: crop loads the source bitmap, adjust resets
 * to its first setting, and HSL re-applies the current slider values. Every path refreshes the tab
 * adapter, and an index outside 0 to 5 behaves as the filter tab.
 */
package app.talsato.listener;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

public final class ToolTabClick implements android.view.View.OnClickListener {
	
	 	@Override
	 	public final void onClick(android.view.View view) {
			final ImageEditActivity activity = adapter.activity;
			// The tab index is stored before any other step, so the adapter already sees the new
			// tab when it redraws.
			activity.tabIndex = tabIndex;
			// Each case sets all six panels, so the result does not depend on which panel was
			// visible before.
			switch (tabIndex) {
				// Crop tab
			case 0:
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_crop).setVisibility(android.view.View.VISIBLE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_filter).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_effect).setVisibility(android.view.View.GONE);
				 
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_adjust).setVisibility(android.view.View.GONE);
				     
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_hsl).setVisibility(android.view.View.GONE);
				     
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_layers).setVisibility(android.view.View.GONE);
					
				
					((com.isseiaoki.simplecropview.CropImageView) activity.findView(dalmevia.photoeditorpro.talsato.R.id.cropImageView)).setImageBitmap(activity.getSourceBitmap());
				// This break leads to the shared adapter refresh at the end of the method.
				break;
				// Filter tab, also shown for any other index
			case 1:
			default:
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_crop).setVisibility(android.view.View.GONE);
					
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_filter).setVisibility(android.view.View.VISIBLE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_effect).setVisibility(android.view.View.GONE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_adjust).setVisibility(android.view.View.GONE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_hsl).setVisibility(android.view.View.GONE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_layers).setVisibility(android.view.View.GONE);
				break;
				// Effect Tab click event
			case 2:
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_crop).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_filter).setVisibility(android.view.View.GONE);
					
				
					activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_effect).setVisibility(android.view.View.VISIBLE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_adjust).setVisibility(android.view.View.GONE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_hsl).setVisibility(android.view.View.GONE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_layers).setVisibility(android.view.View.GONE);
				break;
				// Adjust tab click event
			case 3:
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_crop).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_filter).setVisibility(android.view.View.GONE);
				
					activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_effect).setVisibility(android.view.View.GONE);
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_adjust).setVisibility(android.view.View.VISIBLE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_hsl).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_layers).setVisibility(android.view.View.GONE);
					
				
				// A new Adjuster is built around the first adjust value on every visit. It is then
				// driven once with the slider's progress.
				activity.adjuster = new Adjuster(activity.adjustValues[0]);
				((android.widget.SeekBar) activity.findView(dalmevia.photoeditorpro.talsato.R.id.seekbar_adjust1)).setProgress(90);
				// Progress is read back after setProgress(90) instead of using 90 directly,
				// because SeekBar clamps to its max. For example, with max 50 the adjuster
				// receives 50.
				activity.adjuster.adjust(((android.widget.SeekBar) activity.findView(dalmevia.photoeditorpro.talsato.R.id.seekbar_adjust1)).getProgress());
				// Selects adjust setting 0, the same index read from adjustValues above.
				activity.setCurrentAdjust(0) ;
				adapter.notifyDataSetChanged();
				// Returns after its own refresh, which skips the shared call at the end, so the
				// adapter is refreshed once.
				return;
				// HSL Tab click event
			case 4:
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_crop).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_filter).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_effect).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_adjust).setVisibility(android.view.View.GONE);
					
				
					activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_hsl).setVisibility(android.view.View.VISIBLE);
			
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_layers).setVisibility(android.view.View.GONE);
					
				
			
						// The current source bitmap is saved as originalBitmap before applyHsl
						// runs. applyHsl gets the hue, saturation and brightness slider progress
						// in that argument order.
						activity.originalBitmap = activity.getSourceBitmap();
					
				
				activity.applyHsl((((android.widget.SeekBar) activity.findView(dalmevia.photoeditorpro.talsato.R.id.seekbar_hue)).getProgress()), (((android.widget.SeekBar) activity.findView(dalmevia.photoeditorpro.talsato.R.id.seekbar_saturation)).getProgress()), (((android.widget.SeekBar) activity.findView(dalmevia.photoeditorpro.talsato.R.id.seekbar_brightness)).getProgress()));
				adapter.notifyDataSetChanged();
				return;
			// Layers tab: only panel visibility changes, and no bitmap work is done.
			case 5:
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_crop).setVisibility(android.view.View.GONE);
					
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_filter).setVisibility(android.view.View.GONE);
				 	
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_effect).setVisibility(android.view.View.GONE);
				 	
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_adjust).setVisibility(android.view.View.GONE);
				 	
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_hsl).setVisibility(android.view.View.GONE);
				 	
				
				activity.findView(dalmevia.photoeditorpro.talsato.R.id.ll_layers).setVisibility(android.view.View.VISIBLE);
					
				adapter.notifyDataSetChanged();
				return;
		}
		// Reached by cases 0, 1, 2 and any unlisted index; the adjust, HSL and layers cases return
		// after their own refresh.
		adapter.notifyDataSetChanged();
		}

	 /**
	  * tabIndex is fixed for each listener, so each tab view needs its own instance.
	  */
	 public ToolTabClick(ImageEditActivity.ToolAdapter adapter, int tabIndex) {
		this.adapter = adapter;
		this.tabIndex = tabIndex;
	}	
    public final ImageEditActivity.ToolAdapter adapter;
    public final  int tabIndex;
}
