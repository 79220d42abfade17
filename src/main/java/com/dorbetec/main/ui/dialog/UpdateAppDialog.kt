package com.dorbetec.main.ui.dialog

import app.activity.ActivityStack
import androidx.lifecycle.lifecycleScope
import app.AppUtils
import com.dorbetec.core.utils.ApkInstaller
import com.dorbetec.main.databinding.MainDialogUpdateAppBinding
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.widget.dialog.ViewBindingDialog
import app.context.AppContext
import download.DownloadHelper
import download.listener.DownloadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ScreenUtils
import java.io.File

class UpdateAppDialog : ViewBindingDialog<MainDialogUpdateAppBinding>() {
    private var url: String = ""


    private val apkName: String = "${AppUtils.getPackageName().replace(".", "")}.apk"

    private val apkPath: String = "${AppContext.getApplication().filesDir}/$apkName"


    override fun createViewBinding(): MainDialogUpdateAppBinding {
        return MainDialogUpdateAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        withWidth((ScreenUtils.getScreenWidth() * 0.7f).toInt())
        withCanceledOnTouchOutside(false)
        withCancelable(false)
        DownloadHelper.download(url, apkPath, object : DownloadListener {
            override fun onProgress(progress: Double) {
                lifecycleScope.launch(Dispatchers.Main) {
                    viewBinding.progressView.progress = progress.toInt()
                    viewBinding.tvProgress.text = "${progress.toInt()}/100"
                }
            }

            override fun onFailure(t: Throwable) {
                lifecycleScope.launch(Dispatchers.Main) {
                    t.printStackTrace()
                    showToast("安装失败")
                    ActivityStack.exitApp()
                }
            }

            override fun onComplete() {
                lifecycleScope.launch(Dispatchers.Main) {
                    ApkInstaller.install(File(apkPath), requireContext())
                }
            }
        })
    }

    fun setUrl(url: String): UpdateAppDialog {
        this.url = url
        return this
    }
}
