/*
 * Builds the account-settings screen. It shows the app version, routes the edit, account-safety
 * and about rows to their destinations, and asks for confirmation before logging out. initData
 * asks the view model to load the user. initObserver sends two slices of state to collectors: the
 * profile goes to UserInfoCollector and the logout flag goes to LogoutCollector.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import device.info.DeviceInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivitySettingBinding
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.viewmodel.SettingIntent
import com.dorbetec.mine.ui.viewmodel.SettingViewModel
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.mvi.UserIntent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/mine/setting")
class SettingActivity : Hilt_SettingActivity<MineActivitySettingBinding>() {

    private val viewModel by viewModels<SettingViewModel>()

    override fun initView(bundle: Bundle?) {
        setLeftText("账户管理")
        contentBinding.version.text = "v${DeviceInfo.getVersionName()}"
        contentBinding.edit.setThrottledClickAction {
            ARApi.get().gotoAccountInfo().navigate()
        }
        contentBinding.accountSafe.setThrottledClickAction {
            ARApi.get().gotoAccountSafe().navigate()
        }
        contentBinding.logoutButton.setThrottledClickAction {
            // Tapping logout only opens the dialog; SettingIntent.Logout is sent only from the
            // dialog's confirm button.
            CommonDialog().useErrorStyle()
                .setTitle("温馨提示")
                .setMessage("确定要退出当前账号吗？")
                .setConfirmListener {
                    viewModel.dispatch(SettingIntent.Logout)
                }
                .show(supportFragmentManager, "LogoutDialog")
        }
        contentBinding.about.setThrottledClickAction {
            ARApi.get().gotoAboutUs().navigate()
        }
    }

    override fun initObserver() {
        // Show the user's profile whenever it changes
        lifecycleScope.launch {
            // CREATED stays active until onDestroy, so profile updates keep being applied while
            // the screen is in the background; distinctUntilChanged skips an identical result.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.map { it.userInfoUiState }.distinctUntilChanged()
                    .collect(UserInfoCollector(this@SettingActivity))
            }
        }

        // Leave for the login screen once logout has completed
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only a change of the logout value reaches LogoutCollector, so a repeated true
                // does not navigate twice.
                viewModel.uiStateFlow.map { it.logout }.distinctUntilChanged()
                    .collect(LogoutCollector)
            }
        }
    }

    override fun createContentBinding(): MineActivitySettingBinding {
        return MineActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The loaded profile is shown only through the userInfoUiState collection in initObserver.
        viewModel.dispatch(UserIntent.LoadUserInfoIntent)
    }

}
