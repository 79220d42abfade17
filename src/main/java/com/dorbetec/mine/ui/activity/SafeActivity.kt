/*
 * Shows the account and security screen, where three throttled rows open login-module routes for
 * password reset, pay-password change and account logout. The first two routes are passed the
 * current phone. That phone is filled in by a PhoneCollector, which collects the login service's
 * user info flow while the lifecycle is at least CREATED. Until the first non-null user info
 * arrives, phone stays empty.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.mine.databinding.MineActivitySafeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * @Description 账户与安全
 */


@Route(path = "/mine/accountSafe")
@AndroidEntryPoint
class SafeActivity : Hilt_SafeActivity<MineActivitySafeBinding>() {

    /**
     * PhoneCollector writes this field and the click handlers read it when tapped, so a tap before
     * user info arrives sends an empty string.
     */
    var phone = ""

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("账户与安全")
        contentBinding.modifyPassword.setThrottledClickAction {
            LoginARApi.get().openSafety(phone, SmsScene.FIND_PASSWORD).navigate()
        }

        contentBinding.modifyPayPassword.setThrottledClickAction {
            LoginARApi.get().openSafety(phone, SmsScene.MODIFY_PAY_PASSWORD).navigate()
        }

        contentBinding.logoutAccount.setThrottledClickAction {
            LoginARApi.get().openLogoutAccount().navigate()
        }
    }

    override fun createContentBinding(): MineActivitySafeBinding =
        MineActivitySafeBinding.inflate(layoutInflater)

    override fun initData() = Unit

    override fun initObserver() {

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The login service is resolved again each time the lifecycle reaches CREATED
                val loginService = LoginARApi.get().getLoginService().navigate().value
                // filterNotNull drops null user info, so a null emission keeps the phone and
                // masked text already shown.
                loginService.userInfoFlow().filterNotNull().collect(PhoneCollector(this@SafeActivity))
            }
        }
    }
}
