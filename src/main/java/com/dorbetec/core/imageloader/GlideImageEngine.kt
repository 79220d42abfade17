/*
 * Loads images through Glide: each method starts a request from the view's or the given context
 * and loads the URL. It then hands the result either to an ImageView or to a callback. The rounded
 * and cropped variants read the view's scale type to choose the transforms that are applied before
 * the corners are rounded. Placeholder and error drawables are attached before the load starts
 * into the view.
 */
package com.dorbetec.core.imageloader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageEngine : ImageEngine {

    /**
     * Glide target that passes each ready drawable to the callback; onLoadCleared is left empty,
     * so clearing the request does not notify the callback.
     */
    class DrawableCallbackTarget constructor(private val success: (Drawable) -> Unit) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            success.invoke(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * No placeholder, error or transform is set here, and the target overrides no failure hook, so
     * the caller hears only about successful loads.
     */
    override fun loadDrawable(context: Context, url: String, success: (Drawable) -> Unit) {
        Glide.with(context).load(url).into(DrawableCallbackTarget(success))
    }

    override fun load(
        imageView: ImageView,
        url: String,
        placeholderRes: Int,
        errorRes: Int
    ) {
        Glide.with(imageView.context).load(url)
            .placeholder(placeholderRes)
            .error(errorRes)
            .into(imageView)
    }

    override fun loadCenterCrop(imageView: ImageView, url: String, placeholderRes: Int, errorRes: Int) {
        Glide.with(imageView.context).load(url).centerCrop().placeholder(placeholderRes).error(errorRes).into(imageView)
    }
    /**
     * The return value of transform is not assigned, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    override fun loadRounded(
        imageView: ImageView,
        url: String,
        radius: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        val request = Glide.with(imageView.context).load(url)
        // A CENTER_CROP view gets CenterCrop before RoundedCorners, so for radius 16 the corners
        // are cut on the cropped bitmap the view shows; other scale types round the corners of the
        // uncropped bitmap.
        if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
            request.transform(CenterCrop(), RoundedCorners(radius))
        } else {
            request.transform(RoundedCorners(radius))
        }
        request
            .placeholder(placeholderRes)
            .error(errorRes)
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
        // Unlike loadRounded, the other branch adds FitCenter. Glide's GranularRoundedCorners
        // takes top-left, top-right, bottom-right and bottom-left radii, so left, top, right and
        // bottom fill those slots in that order after conversion to Float.
        if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
            request.transform(CenterCrop(), GranularRoundedCorners(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()))
        } else {
            request.transform(FitCenter(), GranularRoundedCorners(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()))
        }
        request
            .placeholder(placeholderRes)
            .error(errorRes)
            .into(imageView)
    }
}
