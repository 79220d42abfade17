package com.dorbetec.personalize.ktx

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import t7.h_2

/**
 * 自定义压缩回调函数
 * @param listener 回调函数
 */
class CompressCallback(private val listener: OnKeyValueResultCallbackListener) : h_2 {

    override fun onStart() {

    }

    override fun a(source: String?, compressFile: File?) {
        listener.onCallback(source, compressFile?.absolutePath)
    }

    override fun b(source: String?, e: Throwable?) {
        listener.onCallback(source, null)
    }
}
