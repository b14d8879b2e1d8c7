package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/** Stand-in for the GL image renderer's two-image blend filter: lays the second image over the first with a blend mode. */
public class GPUImageTwoInputFilter extends GPUImageFilter {
    public final Bitmap second;
    public final PorterDuff.Mode mode;

    /**
     * The library takes shader source here and gets the second image from setBitmap, with no blend
     * mode.
     */
    public GPUImageTwoInputFilter(Bitmap second, PorterDuff.Mode mode) {
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Bitmap draw(Bitmap image) {
        Bitmap result = super.draw(image);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(result).drawBitmap(second, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
