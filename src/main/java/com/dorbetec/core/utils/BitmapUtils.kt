/*
 * captureView draws an already laid-out view into a new bitmap, and saveBitmapAsJpeg writes a
 * bitmap as a new MediaStore image through the content resolver.
 */
package com.dorbetec.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/**
 * Bitmaps of views and saving them to the gallery.
 */
object BitmapUtils {

    /**
     * Draws the view as laid out; a view with no size yet gives null.
     */
    fun captureView(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 view needs 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap as a JPEG in the shared pictures; false when the store refuses it.
     */
    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        // A null uri means no row was created and nothing is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // use closes the stream even if compress throws; a null stream also gives false.
        return resolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } ?: false
    }
}
