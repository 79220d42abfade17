package com.dorbetec.core.imageloader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import b2.e_2
import c2.f_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.b0_2
import com.bumptech.glide.load.resource.bitmap.l_2
import com.bumptech.glide.load.resource.bitmap.m_2

class GlideImageEngine : ImageEngine2 {

    /**
     * Forwards only the ready resource; clearing does nothing, so the receiver must not hold on to
     * the drawable after the request is cleared.
     */
    class DrawableCallbackTarget constructor(private val success: (Drawable) -> Unit) : e_2<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: f_2<in Drawable>?) {
            success.invoke(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun loadDrawable(context: Context, url: String, success: (Drawable) -> Unit) {
        // The target is not tied to a view, so the request lives as long as the given context
        // allows.
        Glide.with(context).load(url).into(DrawableCallbackTarget(success))
    }

    override fun load(
        imageView: ImageView,
        url: String,
        placeholderRes: Int,
        errorRes: Int
    ) {
        Glide.with(imageView.context).load(url)
            .x0(placeholderRes)
            .y(errorRes)
            .into(imageView)
    }

    override fun loadCenterCrop(imageView: ImageView, url: String, placeholderRes: Int, errorRes: Int) {
        Glide.with(imageView.context).load(url).o().x0(placeholderRes).y(errorRes).into(imageView)
    }
    @SuppressLint("CheckResult")
    override fun loadRounded(
        imageView: ImageView,
        url: String,
        radius: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        val request = Glide.with(imageView.context).load(url)
        // Checks the view's scale type, because a rounding transform replaces the view's own
        // scaling; the crop is applied first, so the corners round the cropped image.
        if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
            request.Q0(l_2(), b0_2(radius))
        } else {
            // Other scale types get rounding alone, so the view still scales the rounded bitmap
            // itself.
            request.O0(b0_2(radius))
        }
        request
            .x0(placeholderRes)
            .y(errorRes)
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    override fun loadCropped(
        imageView: ImageView,
        url: String,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        val request = Glide.with(imageView.context).load(url)
        if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
            // Each corner radius is converted to a float; for example 8, 8, 0, 0 rounds only the
            // top corners.
            request.Q0(l_2(), GranularRoundedCorners(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()))
        } else {
            // A different first transform is paired with the corners when the view does not use
            // center crop.
            request.Q0(m_2(), GranularRoundedCorners(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()))
        }
        request
            .x0(placeholderRes)
            .y(errorRes)
            .into(imageView)
    }
}
