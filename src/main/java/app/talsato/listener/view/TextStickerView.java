/*
 * Builds its single TextView in the constructor and exposes it both as tv_main and through
 * getTv_main.
 */
package app.talsato.listener.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A text layer on the photo: a frame holding one TextView. */
public final class TextStickerView extends FrameLayout {
    public final TextView tv_main;

    public TextStickerView(Context context) {
        super(context);
        tv_main = new TextView(context);
        // The one-argument setTextSize uses scaled pixels, so this is 32 sp.
        tv_main.setTextSize(32);
        addView(tv_main);
    }

    public TextView getTv_main() {
        return tv_main;
    }
}
