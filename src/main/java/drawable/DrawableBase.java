/*
 * Subclasses draw with the protected paint, so alpha and filter changes reach their drawing
 * without extra code. Each change calls invalidateSelf() to request a redraw, and getOpacity()
 * always answers TRANSLUCENT whatever the paint holds.
 */
package drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable painted with one anti-aliased paint; alpha and colour filter go to that paint. */
public abstract class DrawableBase extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
