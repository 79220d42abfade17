/*
 * Lets the crop screen load images through Glide, sending a URL string straight into an ImageView.
 */
package com.dorbetec.personalize.ktx

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * 自定义Glide裁剪图片引擎
 */
class GlideUCropImageEngine : UCropImageEngine {
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        // Loading is skipped when the context or the target view is null, because Glide.with and
        // into both need a non-null value.
        if (context != null && imageView != null) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
    }

}
