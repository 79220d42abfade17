/*
 * Splash screen that walks the user through a privacy-consent, version-check and login-check
 * sequence before sending them to the login or main screen. A short delay after start dispatches a
 * privacy check to the view model. The activity then reacts to separate parts of the view model's
 * UI state. Agreeing to privacy leads to a version check, an offered update may lead to a storage
 * permission request and a download dialog, and skipping the update leads to a login check. The
 * two jump flags open the next screen and close this one.
 */
package com.dorbetec.main.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityStack
import app.context.AppContext
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.main.R
import com.dorbetec.main.databinding.MainActivitySplashBinding
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.ui.dialog.UpdateAppDialog
import com.dorbetec.main.ui.viewmodel.SplashIntent
import com.dorbetec.main.ui.viewmodel.SplashUiState
import com.dorbetec.main.ui.viewmodel.SplashViewModel
import com.dorbetec.main.ui.viewmodel.UpdateState
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.createLinkedText
import com.dorbetec.personalize.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionCallback
import permission.PermissionRequest
import app.startup.AppStarter

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<MainActivitySplashBinding>() {

    /**
     * Obtained lazily through viewModels(), so it is scoped to this activity and is reused across
     * configuration changes instead of being rebuilt.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun createBinding(): MainActivitySplashBinding {
        return MainActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * The Bundle variant does nothing; all startup work begins in the parameterless initData
     * below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 空实现
    }

    override fun initData() {
        //配合 Lifecycle 自动绑定，在 onDestroy 时自动调用 cancel()，确保无内存泄漏
        lifecycleScope.launch {
            // Waits 500 ms before the first intent. If the activity is destroyed inside that
            // window, the coroutine is cancelled and the privacy check is never dispatched.
            delay(500)
            viewModel.dispatch(SplashIntent.CheckPrivacy())
        }
    }

    override fun initObserver() {
        // Collection runs with Lifecycle.State.RESUMED, so each of the partial collectors below
        // responds to its own slice of SplashUiState, tied to the activity being resumed.
        viewModel.uiStateFlow.collectState(this, Lifecycle.State.RESUMED) {

            // A false value does nothing, so the sequence only moves on when the view model
            // reports that consent is needed.
            collectPartial (SplashUiState::showPrivacy) {
                if (it) {
                    val agreement = getString(R.string.agreement)
                    val linkedText = agreement.createLinkedText(
                        this@SplashActivity,
                        "《隐私政策》", "《用户协议》"
                    )
                    // Neither touching outside nor pressing back closes this dialog, so the user
                    // has to choose between agreeing and leaving the app.
                    CommonDialog()
                        .setTitle("温馨提示")
                        .setMessage(linkedText)
                        .setGravity2(Gravity.START)
                        .setCancelText("不同意")
                        .setConfirmText("同意")
                        .setConfirmListener {
                            //用户协议弹窗，点击同意以后的操作，都要写这个隐私状态为true
                            DataCache.setAgreePrivacy()
                            //用户同意隐私政策按钮，初始化SDK
                            AppStarter.initialize(AppContext.application)
                            // The version check is requested only after consent is recorded and
                            // the SDK setup has run, so nothing after this point starts before the
                            // user agrees.
                            viewModel.dispatch(SplashIntent.CheckVersion())
                        }
                        .setCancelListener {
                            // Declining the privacy terms closes the whole app rather than only
                            // this screen.
                            ActivityStack.exitApp()
                        }
                        .withCanceledOnTouchOutside(false)
                        .withCancelable(false)
                        .showNow(supportFragmentManager, "privacyDialog")
                }
            }

            collectPartial(SplashUiState::version) { state ->
                when (state) {
                    is UpdateState.UpdateSuccess -> {
                        // Only UpdateSuccess produces a dialog. Every other version state falls
                        // into the empty else branch and shows nothing here.
                        CommonDialog()
                            .setTitle("应用更新")
                            .setMessage(state.updateMessage)
                            .let {
                                // The cancel text and listener are still set below in the forced
                                // case. With the single-button layout, only the confirm action is
                                // offered.
                                if (state.force) {
                                    // 强制更新，只显示确认按钮
                                    it.useSingleButton()
                                } else {
                                    // 可选更新，显示两个按钮
                                    it.useDoubleButtons()
                                }
                                it.setCancelText("直接无视")
                                it.setConfirmText("确定")
                                it.setConfirmListener {
                                    //点击更新按钮才进行下载最新apk包
                                    PermissionRequest.with(this@SplashActivity)
                                        .let {
                                            //Build.VERSION_CODES.R表示Android11（R是11对应的代号）
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                // On Android 11 and above only all-files access is
                                                // requested; below that, separate write and read
                                                // permissions are asked for.
                                                it.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            } else {
                                                // On versions below Android 11, both the write and
                                                // read storage permissions are added to the same
                                                // request.
                                                it.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                //Android 11 以下 需要SD卡读、写的手机权限
                                                it.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                            }
                                        }.request(object : PermissionCallback {
                                            // 存储权限获取失败回调（给用户提示和不给用户提示两种）
                                            override fun onDenied(permissions: List<String>, permanentlyDenied: Boolean) {
                                                // Both denial branches only show a toast. Neither
                                                // re-dispatches an intent, so the splash sequence
                                                // stays where it is after a refusal.
                                                super.onDenied(permissions, permanentlyDenied)
                                                if (permanentlyDenied) {
                                                    showToast("被永久拒绝授权，请手动授予安装权限权限")
                                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                    PermissionRequest.gotoSettings(
                                                        this@SplashActivity,
                                                        permissions
                                                    )
                                                } else {
                                                    //给用户提示
                                                    showToast("获取安装权限失败")
                                                }
                                            }

                                            //存储权限获取成功回调
                                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                                // allGranted is false when only some of the
                                                // requested permissions were granted. In that case
                                                // no download starts.
                                                if (allGranted) {
                                                    // The download dialog receives the apk URL carried
                                                    // by the same UpdateSuccess state that built the
                                                    // version dialog.
                                                    UpdateAppDialog().setUrl(state.apkUrl).
                                                    show(this@SplashActivity.supportFragmentManager, "UpdateDialog")
                                                } else {
                                                    showToast("获取安装权限失败")
                                                }
                                            }
                                        })
                                }
                                it.setCancelListener {
                                    // Skipping the update continues the sequence with the login
                                    // check, which is expected to set one of the jump flags
                                    // handled below.
                                    viewModel.dispatch(SplashIntent.CheckLogin())
                                }
                            }
                            .show(supportFragmentManager, "VersionDialog")
                    }
                    else -> {}
                }
            }

            collectPartial(SplashUiState::jumpLogin) {
                if (it) {
                    // finish() runs right after navigating, so pressing back on the login screen
                    // cannot return to the splash screen.
                    LoginARApi.get().openMain().navigate()
                    finish()
                }
            }

            collectPartial(SplashUiState::jumpMain) {
                if (it) {
                    // As with the login jump, the splash activity finishes after opening the main
                    // screen, so it is not left on the back stack.
                    MainARApi.ready.gotoMain().navigate()
                    finish()
                }
            }
        }
    }
}
