/*
 * Contract for the main module's global service, an ARouter IProvider returned by
 * MainARApi.openGlobalService, covering activity binding, callback-based uploads and typed config
 * lookups.
 */
package com.dorbetec.main.export.services

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.core.oss.OssResult
import com.dorbetec.main.export.consts.ConfigKey
import java.lang.reflect.Type

/**
 * Uploads require only onSuccess; failure and progress callbacks default to null, and the
 * Throwable passed on failure may itself be null.
 */
interface IGlobalService : IProvider {
    /**
     * 绑定Activity
     */
    fun bindActivity(activity: FragmentActivity)

    /**
     * 上传文件
     */
    fun upload(
        path: String,
        onSuccess: (OssResult) -> Unit,
        onFailure: ((Throwable?) -> Unit)? = null,
        onProgress: ((Int) -> Unit)? = null,
    )

    /**
     * 上传多个文件
     */
    fun multipleUpload(
        list: List<String>,
        onSuccess: (List<OssResult>) -> Unit,
        onFailure: ((Throwable?) -> Unit)? = null,
        onProgress: ((Int) -> Unit)? = null,
    )

    /**
     * 获取配置
     */
    fun <T : Any> getConfig(key: ConfigKey, type: Type, callback: (T?) -> Unit)
}
