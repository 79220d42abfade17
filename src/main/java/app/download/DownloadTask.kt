/*
 * Downloads one URL to a file path asynchronously with OkHttp and reports to a DownloadCallback.
 * execute enqueues the request. The response handler rejects non-success codes and a null body
 * through onError, deletes any existing file at the path, then streams the body in 1024-byte
 * chunks, reporting percentage progress when the length is known. When the stream ends it reports
 * 100 and then onComplete. Callbacks run on OkHttp's background thread, not the caller's.
 */
package app.download

import com.bumptech.glide.load.HttpException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadTask constructor(
    /**
     * 文件url
     */
    private val url: String,
    /**
     * 文件保存路径
     */
    private val path: String,
    /**
     * 下载监听器
     */
    private val callback: DownloadCallback
) {
    /**
     * Built once at construction, so an invalid url throws from the constructor rather than from
     * execute.
     */
    private val request: Request = Request.Builder()
        .url(url)
        .build()

    fun execute() {
        OkHttpClient()
            .newCall(request)
            .enqueue(object : Callback {
                // Network failures, cancellation and timeouts arrive here instead of onResponse.
                override fun onFailure(call: Call, e: IOException) =
                    callback.onError(e)

                override fun onResponse(call: Call, response: Response) {
                    val httpCode = response.code
                    //响应不成功。。。
                    if (!response.isSuccessful) {
                        // HttpException here is Glide's type, carrying the status message and
                        // code.
                        callback.onError(HttpException(response.message, httpCode))
                        return
                    }
                    //获取响应体
                    val responseBody = response.body
                    //如果响应体为NULL。。。
                    if (responseBody == null) {
                        callback.onError(NullPointerException("body is null"))
                        return
                    }
                    //响应体的长度
                    val total = responseBody.contentLength()
                    //创建被下载文件
                    val outputFile = File(path)
                    //文件如果已经存在则先删除
                    if (outputFile.exists()) outputFile.delete()
                    var os: FileOutputStream? = null
                    try {
                        val ins = responseBody.byteStream()
                        val buffer = ByteArray(1024)
                        os = FileOutputStream(path)
                        var current: Long = 0
                        while (true) {
                            val len = ins.read(buffer)
                            if (len == -1)
                                break
                            os.write(buffer, 0, len)
                            current += len.toLong()
                            // Example: 512 of 2048 bytes gives 25.0. When total is -1 or 0 nothing
                            // is reported per chunk, and only the final 100.0 reaches the
                            // callback.
                            val progress = 100.0 * current / total
                            if (total > 0) callback.onProgress(progress)
                        }
                        callback.onProgress(100.0)
                        callback.onComplete()
                        ins.close()
                        os.flush()
                        os.close()
                    } catch (e: Exception) {
                        callback.onError(e)
                    } finally {
                        // Closes the file stream and the response on every path, including after
                        // onError.
                        os?.close()
                        response.close()
                    }
                }
            })
    }

    /**
     * 下载回调函数,需要重写3个方法,分别代表了下载的3种情况
     */
    interface DownloadCallback {

        /**
         * 下载进度
         * @param progress 下载进度
         */
        fun onProgress(progress: Double)

        /**
         * 下载异常
         * @param error 异常信息
         */
        fun onError(error: Throwable)

        /**
         * 下载完成
         */
        fun onComplete()
    }
}
