/*
 * Image loading shortcuts for avatars that go through the shared ImageLoader. Both use the same
 * default avatar for placeholder and error, and differ only in rounding the corners or
 * center-cropping.
 */
package com.dorbetec.personalize.ktx

import android.widget.ImageView
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.personalize.R
import app.util.ScreenUtils

fun ImageView.loadRoundedAvatar(url: String) {
    ImageLoader.getInstanceLazy().loadRoundedWithPlaceholders(
        imageView = this,
        url = url,
        radius = ScreenUtils.dp2pxInt(8),
        placeholderRes = R.mipmap.icon_default_avatar,
        errorRes = R.mipmap.icon_default_avatar
    )
}
fun ImageView.loadAvatar(url: String) {
    ImageLoader.getInstanceLazy().loadCenterCropWithPlaceholders(
        imageView = this,
        url = url,
        placeholderRes = R.mipmap.icon_default_avatar,
        errorRes = R.mipmap.icon_default_avatar
    )
}
