/*
 * Holds one named level and renders a new bitmap from it through ImageEditActivity.colorMatrix and
 * render; the name picks which matrix argument the level drives.
 */
package app.talsato.listener;

import android.graphics.Bitmap;

import dalmevia.photoeditorpro.talsato.ImageEditActivity;

/**
 * One adjustment (an entry of ImageEditActivity.adjustValues) at a level from 0 to 100; 50 leaves
 * the photo as it is.
 */
public final class Adjuster {
    public final String name;
    public int level = 50;

    public Adjuster(String name) {
        this.name = name;
    }

    public void adjust(int progress) {
        this.level = progress;
    }

    public Bitmap apply(Bitmap bitmap) {
        // Level 75 gives scale 1.5 for Contrast or Saturation; any other name takes the default
        // branch with offset (75 − 50) × 2 = 50, so levels 0 to 100 span −100 to +100.
        float scale = level / 50f;
        switch (name) {
            case "Contrast":
                return ImageEditActivity.render(bitmap, ImageEditActivity.colorMatrix(0f, scale, 1f));
            case "Saturation":
                return ImageEditActivity.render(bitmap, ImageEditActivity.colorMatrix(0f, 1f, scale));
            default:
                return ImageEditActivity.render(bitmap, ImageEditActivity.colorMatrix((level - 50) * 2f, 1f, 1f));
        }
    }
}
