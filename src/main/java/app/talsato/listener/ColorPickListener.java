/*
 * Applies a colour picked from the colour adapter as the text colour of the given EditText.
 */
package app.talsato.listener;

import android.graphics.Color;
import android.widget.EditText;

import app.talsato.listener.adapter.ColorAdapter;

public final class ColorPickListener implements ColorAdapter.OnColorClickListener {
	 	@Override
	 	public void onColorClick(android.view.View view, java.lang.String colorName) {
			// Color.parseColor throws IllegalArgumentException when colorName is not a colour
			// string it can parse.
			editText.setTextColor(Color.parseColor(colorName));
		}
	 public ColorPickListener(EditText editText) {
		this.editText = editText;
	}	
    public final EditText editText;
}
