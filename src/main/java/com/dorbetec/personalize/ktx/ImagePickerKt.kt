/*
 * Opens an image-only gallery and returns the chosen files' paths to a plain Kotlin callback.
 * selectImages builds the selector and attaches startCrop as the crop engine and compressFiles as
 * the compress engine, each only when it is enabled. It then maps every returned LocalMedia to one
 * path. compressFiles hands the Uris to Luban, whose per-file results flow back to the selector
 * through CompressCallback.
 */
package com.dorbetec.personalize.ktx

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import java.util.ArrayList
import top.zibin.luban.Luban

/**
 * 调用图片选择器
 * @param maxSelectNum 可选择的图片数量（默认为1）
 * @param enableCompress 是否开启压缩功能（默认为true）
 * @param enableCrop 是否开启裁剪功能（默认为false）
 * @param aspectRatioX 如果开启裁剪功能，裁剪比例X
 * @param aspectRatioY 如果开启裁剪功能，裁剪比例Y
 * @param listener 回调函数，返回图片地址的List<String>
 */
fun Context.selectImages(
    maxSelectNum: Int = 1,
    enableCompress: Boolean = true,
    enableCrop: Boolean = false,
    aspectRatioX: Float = 1F,
    aspectRatioY: Float = 1F,
    listener: (List<String>) -> Unit
) {
    // Only images are offered; crop and compress engines are attached to this builder before
    // forResult starts the picker.
    val selector = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
    if (enableCrop) {
        // The aspect ratio captured here applies to every crop started during this selection.
        selector.setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            startCrop(aspectRatioX, aspectRatioY, fragment, srcUri, destinationUri, dataSource, requestCode)
        }
    }
    if (enableCompress) {
        selector.setCompressEngine(CompressFileEngine { context, source, call ->
            compressFiles(context, source, call)
        })
    }
    selector
        .setImageEngine(GlideImageEngine.getSharedInstance())
        .setMaxSelectNum(maxSelectNum)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result returns without calling listener.
                if (result.isNullOrEmpty()) return
                val paths = mutableListOf<String>()
                result.forEach {
                    // Each item gives one path: the compressed path first, then the cut path, and
                    // realPath otherwise, with a fall back to realPath when the preferred path is
                    // empty. For example, a cropped but uncompressed image yields cutPath.
                    if (it.isCompressed) {
                        if (it.compressPath.isEmpty()) paths.add(it.realPath) else paths.add(
                            it.compressPath ?: ""
                        )
                    } else if (it.isCut) {
                        if (it.cutPath.isEmpty()) paths.add(it.realPath) else paths.add(it.cutPath)
                    } else paths.add(it.realPath)
                }
                Log.d("TAG", "paths=$paths")
                // Called once, with the paths in result order.
                listener.invoke(paths)
            }

            // Cancelling never calls listener.
            override fun onCancel() {}
        })
}

/**
 * 打开图片裁剪方法
 * @param aspectRatioX 如果开启裁剪功能，裁剪比例X
 * @param aspectRatioY 如果开启裁剪功能，裁剪比例Y
 * @param fragment Fragment
 * @param srcUri 需要裁剪的URI
 * @param destinationUri 裁剪图片输出路径
 * @param dataSource 裁剪图片列表
 * @param requestCode 回调code
 */
private fun startCrop(
    aspectRatioX: Float,
    aspectRatioY: Float,
    fragment: Fragment,
    srcUri: Uri?,
    destinationUri: Uri?,
    dataSource: ArrayList<String>?,
    requestCode: Int
) {

    // The crop frame is fixed to X:Y, so 16F and 9F give a 16:9 frame and the defaults 1F and 1F
    // give a square.
    val options = UCrop.of(srcUri, destinationUri, dataSource)
        .withAspectRatio(aspectRatioX, aspectRatioY)
    options.setImageEngine(GlideUCropImageEngine())
    // requireActivity throws if the fragment is not attached; requestCode is passed on with the
    // crop request.
    options.start(fragment.requireActivity(), fragment, requestCode)
}

/**
 * 压缩返回回调图片地址
 * @param context 上下文
 * @param source 图片地址
 * @param call 回调函数
 */
private fun compressFiles(
    context: Context,
    source: ArrayList<Uri>?,
    call: OnKeyValueResultCallbackListener
) {
    // Loads all source Uris into Luban; CompressCallback reports each file's result back through
    // call.
    Luban.with(context).load(source).setCompressListener(CompressCallback(call)).launch()
}
