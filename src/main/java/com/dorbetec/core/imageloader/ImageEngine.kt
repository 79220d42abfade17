/*
 * Interface the image loader forwards each request to. Every load variant takes the target
 * ImageView, a URL and placeholder and error drawable ids, and differs only in the shape applied;
 * loadDrawable hands a Drawable to a callback instead of filling a view.
 */
package com.dorbetec.core.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Contract the loader delegates to; a placeholder or error resource of 0 is what the config holds
 * when none was set.
 */
interface ImageEngine {

    /**
     * The callback gets only a successful result; nothing signals failure or cancellation.
     */
    fun loadDrawable(context: Context, url: String, success: (Drawable) -> Unit)

    fun load(imageView: ImageView, url: String, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int)
    fun loadCenterCrop(imageView: ImageView, url: String, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int)
    /**
     * radius is a single value for the whole image, where loadCropped takes four separate ones.
     */
    fun loadRounded(
        imageView: ImageView,
        url: String,
        radius: Int,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int
    )

    /**
     * The four values are corner radii in pixels as passed, not crop insets.
     */
    fun loadCropped(
        imageView: ImageView,
        url: String,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int
    )
}
