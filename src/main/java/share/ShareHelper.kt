/*
 * Shares a bitmap through the Umeng social SDK to the WEIXIN or WEIXIN_CIRCLE target. share2 maps
 * the SharePlatform to a SHARE_MEDIA, wraps the bitmap in a UMImage with a thumbnail and sends it
 * with fixed text in a new ShareAction.
 */
package share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.dorbetec.umeng.consts.SharePlatform

object ShareHelper {
    private fun toShareMedia(platform: SharePlatform): SHARE_MEDIA {
        // This when has no else branch, so any new SharePlatform case must be mapped here before
        // the code compiles.
        return when (platform) {
            SharePlatform.FRIEND -> SHARE_MEDIA.WEIXIN
            SharePlatform.CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
        }
    }

    private fun buildImage(context: Context, bitmap: Bitmap): UMImage {
        return UMImage(context, bitmap).apply {
            // The thumbnail wraps the same bitmap but compresses by SCALE, while the main image
            // compresses by QUALITY.
            val thumbImage = UMImage(context, bitmap)
            thumbImage.compressStyle = UMImage.CompressStyle.SCALE
            compressStyle = UMImage.CompressStyle.QUALITY
            setThumb(thumbImage)
        }
    }

    fun share2(activity: Activity, bitmap: Bitmap, platform: SharePlatform) {
        ShareAction(activity)
            .setPlatform(toShareMedia(platform))
            .withText("分享")
            .withMedia(buildImage(activity, bitmap))
            .share()


    }
}
