/*
 * Draws a filled arrow pointing downwards that spans the drawable's bounds, rebuilding its outline
 * path only when the bounds size changes.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import drawable.DrawableBase;

public class ArrowDrawable extends DrawableBase {

    public final Path path = new Path();

    public int cachedWidth = 0;
    public int cachedHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (cachedWidth != w || cachedHeight != h) {
            // Shaft width is 30/225 of the width in integer arithmetic; for 225 by 225 bounds x is
            // 30, s2 about 21.2 and s3 about 42.4, so the shaft spans 97.5 to 127.5 and meets the
            // head at y about 167.6.
            int x = w * 30 / 225;
            path.reset();
            final float s = x;
            final float s2 = x * 0.70710677f; // sin(45°)
            final float s3 = x / 0.70710677f;
            path.moveTo(w / 2.0f, h); // center bottom
            path.lineTo(0, h / 2.0f); // left center
            path.lineTo(s2, h / 2.0f - s2);
            path.lineTo(w / 2.0f - s / 2, h - s3 - s / 2);
            path.lineTo(w / 2.0f - s / 2, 0);
            path.lineTo(w / 2.0f + s / 2, 0);
            path.lineTo(w / 2.0f + s / 2, h - s3 - s / 2);
            path.lineTo(w - s2, h / 2.0f - s2);
            path.lineTo(w, h / 2.0f);
            path.close();

            cachedWidth = w;
            cachedHeight = h;
        }

        canvas.drawPath(path, paint);
    }
}
