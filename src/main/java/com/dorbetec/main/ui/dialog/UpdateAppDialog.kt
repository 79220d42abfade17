/*
 * Downloads a new app package from a given URL and installs it, showing progress while it runs.
 * setUrl must be called before the dialog is shown, because initView starts the download at once
 * with the current url. Touch and back cannot cancel the dialog, so it stays until the download
 * ends in an install or in the app exiting.
 */
package com.dorbetec.main.ui.dialog

import app.activity.ActivityStack
import androidx.lifecycle.lifecycleScope
import device.info.DeviceInfo
import com.dorbetec.core.utils.AppUtils
import com.dorbetec.main.databinding.MainDialogUpdateAppBinding
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.widget.dialog.ViewBindingDialog
import app.context.AppContext
import app.download.DownloadTask
import app.download.Downloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ScreenUtils
import java.io.File

class UpdateAppDialog : ViewBindingDialog<MainDialogUpdateAppBinding>() {
    private var url: String = ""


    /**
     * Package name with its dots removed; for example, "a.b.c" gives "abc.apk". The file is saved
     * in the app's internal files directory.
     */
    private val apkName: String = "${DeviceInfo.getPackageName2().replace(".", "")}.apk"

    private val apkPath: String = "${AppContext.application.filesDir}/$apkName"


    override fun createViewBinding(): MainDialogUpdateAppBinding {
        return MainDialogUpdateAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        withWidth((ScreenUtils.getScreenWidth() * 0.7f).toInt())
        withCanceledOnTouchOutside(false)
        withCancelable(false)
        Downloader.download(url, apkPath, object : DownloadTask.DownloadCallback {
            override fun onProgress(progress: Double) {
                // Each callback posts its work to the main dispatcher in lifecycleScope, so views
                // are touched on the main thread. Progress is truncated, so 42.7 shows as 42/100.
                lifecycleScope.launch(Dispatchers.Main) {
                    viewBinding.progressView.progress = progress.toInt()
                    viewBinding.tvProgress.text = "${progress.toInt()}/100"
                }
            }

            // A failed download shows a toast and closes the whole app.
            override fun onError(t: Throwable) {
                lifecycleScope.launch(Dispatchers.Main) {
                    t.printStackTrace()
                    showToast("安装失败")
                    ActivityStack.exitApp()
                }
            }

            override fun onComplete() {
                lifecycleScope.launch(Dispatchers.Main) {
                    AppUtils.installApk(File(apkPath), requireContext())
                }
            }
        })
    }

    fun setUrl(url: String): UpdateAppDialog {
        this.url = url
        return this
    }
}
