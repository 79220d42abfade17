// Stand-in for Umeng's share SDK (com.umeng.umsdk:share-core, not served): the image the app shares.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle;
    private UMImage thumb;

    /**
     * Drops the bitmap; Umeng's UMImage keeps it.
     */
    public UMImage(Context context, Bitmap bitmap) {
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
