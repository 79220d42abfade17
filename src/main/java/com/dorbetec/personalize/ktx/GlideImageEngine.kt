/*
 * Plugs Glide into the picture selector library as its ImageEngine, loading full images, bounded
 * images, grid thumbnails and album covers into ImageViews. Each method first checks the context
 * with ActivityCompatHelper and does nothing if that check fails, so no Glide request is started
 * for a rejected context. A single lazily built instance is shared through the companion object.
 */
package com.dorbetec.personalize.ktx

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import kotlin.LazyThreadSafetyMode

class GlideImageEngine : ImageEngine {

    /**
     * 加载图片至 [ImageView] 中。
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // A failed context check returns quietly, with no error and the ImageView left unchanged.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载图片至 [ImageView] 中。
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)

    }

    /**
     * 加载列表图片缩放至 [ImageView] 中
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells decode at a fixed 200 by 200 pixels and are then center-cropped to fill the
        // cell.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 加载相册目录图片至 [ImageView] 中。
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Decodes as a Bitmap so the crop and corner transforms run on a bitmap; 180 by 180 with a
        // 0.5 multiplier gives a 90 by 90 load.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(imageView)
    }

    /**
     * Pauses the requests Glide ties to this context, for example while a list is flinging.
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    companion object {

        /**
         * SYNCHRONIZED means concurrent first callers still get the same engine.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlideImageEngine() }

        fun getSharedInstance(): GlideImageEngine {
            return instance
        }
    }
}
