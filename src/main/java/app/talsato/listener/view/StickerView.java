/*
 * A plain ImageView subclass with only the context constructor.
 */
package app.talsato.listener.view;

import android.content.Context;
import android.widget.ImageView;

/** A sticker layer on the photo. */
public final class StickerView extends ImageView {
    public StickerView(Context context) {
        super(context);
    }
}
