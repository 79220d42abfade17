/*
 * Shows the password login screen, prefilling the phone field from DataCache and turning button
 * taps into navigation or LoginIntent dispatches to the view model. Login sends the phone and
 * password fields as they are. Forgot-password checks the phone format first and only then asks
 * the view model whether the number is registered. When a ViewUiState.Default single event comes
 * back, the screen opens the safety route for password recovery.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.databinding.LoginActivityLoginByPasswordBinding
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.ui.viewmodel.LoginIntent
import com.dorbetec.login.ui.viewmodel.ViewUiState
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.mvi.ISingleUiState
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint
import app.login.router.NavigationHelper
import app.util.ValidatorUtils

@AndroidEntryPoint
@Route(path = "/login/password")
class LoginByPasswordActivity :Hilt_LoginByPasswordActivity<LoginActivityLoginByPasswordBinding>() {

    /**
     * Adds no observers of its own; it only calls the base implementation.
     */
    override fun initObserver() {
        super.initObserver()
    }

    override fun onSingleUiState(it: ISingleUiState) {
            // The phone is read from the field when the event arrives, not when the intent was
            // sent, so any edit made in between is what gets passed on.
            if (it is ViewUiState.Default) {
                // Opens the safety route with the FIND_PASSWORD scene so that it handles password
                // recovery for this number.
                LoginARApi.get()
                    .openSafety(contentBinding.formPhone.content, SmsScene.FIND_PASSWORD)
                    .navigate()
            }
    }

    override fun initView(instanceState: Bundle?) {
        // Prefills the phone field with the last number returned by DataCache.
        contentBinding.formPhone.content = DataCache.getLastLoginPhone()

        // Switching to code login finishes this screen, so back from the code login page does not
        // return here.
        contentBinding.tvCodeLogin.setThrottledClickListener {
            NavigationHelper.service.loginCode().navigate()
            finish()
        }
        contentBinding.tvRegister.setThrottledClickListener {
            NavigationHelper.service.register().navigate()
        }
        contentBinding.tvForgotPassword.setThrottledClickListener {
            // An invalid number only shows an error toast and dispatches nothing; only a valid
            // format reaches the view model.
            if (!ValidatorUtils.isValidPhone(contentBinding.formPhone.content)) {
                showErrorToast("请输入正确的手机号码")
            } else {
                viewModel.dispatch(LoginIntent.CheckPhoneIsRegister(contentBinding.formPhone.content))
            }
        }
        // No format check is done here; both raw field values go straight to the view model.
        contentBinding.btnLogin.setThrottledClickListener {
            viewModel.dispatch(LoginIntent.LoginByPassword(
                contentBinding.formPhone.content,
                contentBinding.formPassword.content
            ))
        }

    }

    /**
     * Supplies the binding that the base class exposes as contentBinding.
     */
    override fun createContentBinding(): LoginActivityLoginByPasswordBinding {
        return LoginActivityLoginByPasswordBinding.inflate(layoutInflater)
    }
}
