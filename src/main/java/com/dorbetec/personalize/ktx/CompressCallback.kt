/*
 * Adapts Luban's per-file compression listener to the picture selector's key-value callback,
 * passing each source on with its compressed file's absolute path.
 */
package com.dorbetec.personalize.ktx

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

/**
 * 自定义压缩回调函数
 * @param listener 回调函数
 */
class CompressCallback(private val listener: OnKeyValueResultCallbackListener) : OnNewCompressListener {

    override fun onStart() {

    }

    override fun onSuccess(source: String?, compressFile: File?) {
        listener.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        // On failure the source is still reported, with a null path, so the selector gets an
        // answer for every file.
        listener.onCallback(source, null)
    }
}
