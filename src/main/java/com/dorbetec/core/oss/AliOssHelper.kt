/*
 * Uploads local files to an OSS bucket using the temporary credentials in an OssInitConfig, either
 * one file at a time or as a batch. The constructor builds one OSSClient that every upload from
 * this instance shares. uploadFile gives each file a random object key under the configured path,
 * starts an asynchronous put, and turns the SDK's progress and completion events into plain
 * callbacks. multipleUpload starts one uploadFile per path, collects the results under a lock, and
 * merges the per-file percentages into one overall percentage.
 */
package com.dorbetec.core.oss

import app.context.AppContext
import device.info.HashUtil
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import kotlin.random.Random

class AliOssHelper(val config: OssInitConfig) {
    /**
     * 初始化Client
     */
    var client: OSSClient? = null

    /**
     * The key, secret and token are read once here, so every upload from this instance signs with
     * these same values.
     */
    init {
        val credentialProvider = OSSStsTokenCredentialProvider(
            config.readAccessKeyId(),
            config.readAccessKeySecret(),
            config.readSecurityToken()
        )
        client = OSSClient(AppContext.application, config.readEndpoint(), credentialProvider)
    }

    /**
     * 上传多个文件
     * @param files 文件路径列表
     * @param onSuccess 成功回调
     * @param onFail 失败回调
     * @param onProgress 进度回调
     */
    fun multipleUpload(
        files: List<String>,
        onSuccess: (List<OssResult>) -> Unit,
        onFail: ((Throwable) -> Unit)? = null,
        onProgress: ((Int) -> Unit)? = null
    ) {
        // Upload callbacks can run concurrently, so results and progressCache are only touched
        // inside synchronized blocks.
        val results = mutableListOf<OssResult>()
        val tasks = mutableListOf<OSSAsyncTask<PutObjectResult>?>()
        val progressCache = mutableMapOf<String, Int>()
        files.forEach { file ->
            val task = uploadFile(
                file = file,
                onSuccess = { result ->
                    synchronized(results) {
                        results.add(result)
                        // onSuccess fires once, when the last upload finishes, with results in
                        // completion order. An empty file list starts no upload, so onSuccess is
                        // never called.
                        if (results.size == files.size) {
                            onSuccess(results.toList())
                        }
                    }
                },
                onFail = { throwable ->
                    onFail?.invoke(throwable)
                    tasks.forEach {
                        if (it != null && !it.isCompleted && !it.isCanceled) {
                            it.cancel()
                        }
                    }
                },
                onProgress = { progress ->
                    val total = synchronized(progressCache) {
                        progressCache[file] = progress
                        progressCache.values.sum()
                    }
                    onProgress?.let {
                        // Each file reports 0..100, so dividing the summed progress by files.size * 100
                        // gives the overall share. With 4 files, one at 50 and the rest at 0 gives 50*100/400 = 12.
                        it((total.toFloat().times(100) / (files.size * 100)).toInt())
                    }
                }
            )
            tasks.add(task)
        }
    }


    /**
     * 上传文件
     * @param file 上传文件路径
     * @param onSuccess 成功回调
     * @param onFail 失败回调
     * @param onProgress 进度回调
     */
    fun uploadFile(
        file: String,
        onSuccess: ((OssResult) -> Unit),
        onFail: ((Throwable) -> Unit)? = null,
        onProgress: ((Int) -> Unit)? = null
    ): OSSAsyncTask<PutObjectResult>? {
        // The key is computed once and reused for both the request and the returned URL, so the
        // reported path matches the stored object.
        val objectKey = generateObjectKey(file)
        val put = PutObjectRequest(config.readBucketName(), objectKey, file)
        // A progress callback is attached only when the caller asks for progress.
        onProgress?.let {
            put.progressCallback =
                OSSProgressCallback<PutObjectRequest> { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                    reportProgress(
                        onProgress,
                        request,
                        currentSize,
                        totalSize
                    )
                }
        }
        // 异步上传文件
        return client?.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult,
                ) {
                    onSuccess(OssResult(file, "${config.readHost()}/$objectKey"))
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // The SDK may pass either exception or both, and onFail runs once for each one
                    // that is non-null.
                    clientException?.run {
                        printStackTrace()
                        onFail?.invoke(this)
                    }
                    serviceException?.run {
                        printStackTrace()
                        onFail?.invoke(this)
                    }
                }
            })
    }

    /**
     * 上传进度
     * @param onProgress 上传进度回调
     * @param request 上传请求
     * @param currentSize 已上传大小
     * @param totalSize 文件总大小
     */
    private fun reportProgress(
        onProgress: ((Int) -> Unit),
        request: PutObjectRequest?,
        currentSize: Long,
        totalSize: Long
    ) {
        // For example, 512 of 2048 bytes gives 25. The float math truncates toward zero.
        val progress = (currentSize * 100f / totalSize).toInt()
        onProgress(progress)
    }


    /**
     * 生成对象名：路径/(时间戳+随机数)的MD5.扩展名
     */
    private fun generateObjectKey(file: String): String {
        val path = config.readPath()
        val fileName =
            HashUtil.md5OfString(System.currentTimeMillis().toString() + Random.nextInt(1000, 9000))
        // The extension is everything after the last dot, so "a/photo.jpg" gives "jpg". A path
        // with no dot yields the whole path as the extension.
        val ext = file.substringAfterLast(".")
        return "$path/$fileName.$ext"
    }
}
