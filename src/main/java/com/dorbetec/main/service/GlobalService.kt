/*
 * Implements the global service routed at /main/globalService: it starts the customer-service chat
 * SDK for an activity, uploads files to Alibaba OSS and loads remote config values. Each upload
 * first fetches an OSS token through the Hilt-provided repository, builds an AliOssHelper from it,
 * and only then hands the file work to that helper. Errors from either step reach the caller's
 * failure callback. Config values are fetched through the same repository and parsed with Gson.
 */
package com.dorbetec.main.service

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.m7.imkfsdk.GlideImageLoader
import com.m7.imkfsdk.KfStartHelper
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.moor.imkf.requesturl.RequestUrl
import com.dorbetec.core.oss.AliOssHelper
import com.dorbetec.core.oss.OssInitConfig
import com.dorbetec.core.oss.OssResult
import com.dorbetec.main.data.ApiRepository
import com.dorbetec.main.export.consts.ConfigKey
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.flow.RequestScopeHelper
import app.context.AppContext
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import java.lang.reflect.Type
import dagger.hilt.components.SingletonComponent

@Route(path = "/main/globalService")
class GlobalService : IGlobalService {
    /**
     * The class has no injected constructor, so the repository is looked up from the singleton
     * component on first use by getConfig or an upload.
     */
    private val mGlobalRepository: ApiRepository by lazy {
        EntryPoints.get(
            AppContext.application, GlobalRepositoryEntryPoint::class.java
        ).repository
    }

    override fun init(context: Context?) {

    }

    override fun bindActivity(activity: FragmentActivity) {
        // 初始化客服聊天
        val kfStartHelper = KfStartHelper.getInstance().apply {
            // The request base is set on every bind, before the permission check, so it is already
            // in place when the chat SDK is initialised.
            RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)

        }
        // Chat initialisation is passed as the callback of the write-storage permission check
        // rather than run directly.
        PermissionXUtil.checkPermission(activity, {
            initKfChat(kfStartHelper)
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun initKfChat(kfStartHelper: KfStartHelper) {
        kfStartHelper.setImageLoader(GlideImageLoader())
        // The chat user is identified by the last login phone and the user id from the data cache.
        kfStartHelper.initSdkChat(
            "YOUR_KF_ACCESS_ID",
            DataCache.getLastLoginPhone(),
            DataCache.getUserId()
        )
    }

    /**
     * Each call fetches its own token; onUploadFail receives both token errors and upload errors.
     */
    override fun upload(
        file: String,
        onUploadSuccess: (OssResult) -> Unit,
        onUploadFail: ((Throwable?) -> Unit)?,
        onUploadProgress: ((Int) -> Unit)?
    ) {
        createOssHelper(onCreateSuccess = {
            it.uploadFile(
                file, onUploadSuccess, onUploadFail, onUploadProgress
            )
        }, onUploadFail)
    }

    override fun multipleUpload(
        files: List<String>,
        onUploadSuccess: (List<OssResult>) -> Unit,
        onUploadFail: ((Throwable?) -> Unit)?,
        onUploadProgress: ((Int) -> Unit)?
    ) {
        // Same flow as upload, but the whole list goes to one helper, whose success callback
        // delivers a list of results.
        createOssHelper(onCreateSuccess = {
            it.multipleUpload(
                files,
                onUploadSuccess,
                onUploadFail,
                onUploadProgress
            )
        }, onUploadFail)
    }

    /**
     * The fetched value is parsed into the caller-supplied Type, so generic targets such as lists
     * can be decoded. Only onSuccess is set, so success runs only after a successful fetch.
     */
    override fun <T : Any> getConfig(key: ConfigKey, type: Type, success: (T?) -> Unit) {
        RequestScopeHelper.request(
            block = { mGlobalRepository.fetchConfig(key) },
        ) {
            onSuccess = {
                val fromJson: T =
                    Gson().fromJson<T>(it, type)
                success(fromJson)
            }
        }
    }

    /**
     * Either passes a ready helper to onCreateSuccess or reports one failure: a null token, an
     * incomplete config or a failed request.
     */
    private fun createOssHelper(
        onCreateSuccess: (AliOssHelper) -> Unit,
        onUploadFail: ((Throwable) -> Unit)?
    ) {
        RequestScopeHelper.request(
            block = { mGlobalRepository.fetchOssToken() },
        ) {
            onSuccess = {
                if (it != null) {
                    // Null token fields are replaced with empty strings so the config can always
                    // be built. The endpoint is read from a system property, with a built-in
                    // default.
                    val ossConfig = OssInitConfig(
                        accessKeyId = it.accessKeyId ?: "",
                        accessKeySecret = it.accessKeySecret ?: "",
                        securityToken = it.securityToken ?: "",
                        endpoint = System.getProperty("shop.ossEndpoint", "https://oss-cn-hangzhou.aliyuncs.com"),
                        host = it.host ?: "",
                        path = it.path ?: "",
                        bucketName = it.bucketName ?: ""
                    )
                    if (ossConfig.hasEmptyField()) {
                        onUploadFail?.invoke(Throwable("token获取失败"))
                    } else {
                        onCreateSuccess(AliOssHelper(ossConfig))
                    }
                } else {
                    onUploadFail?.invoke(Throwable("token获取失败"))
                }
            }
            // A failed token request is reported with its message only; the first argument is
            // ignored.
            onFail = { _, msg -> onUploadFail?.invoke(Throwable(msg)) }
        }
    }

    /**
     * Exposes ApiRepository from the singleton component for the lazy lookup above.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlobalRepositoryEntryPoint {
        val repository: ApiRepository
    }
}
