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
import com.dorbetec.personalize.ktx.observeSingleUiState
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import app.util.ValidatorUtils

@AndroidEntryPoint
@Route(path = "/login/password")
class LoginByPasswordActivity :BaseLoginActivity<LoginActivityLoginByPasswordBinding>() {

    override fun initObserver() {
        super.initObserver()

        // Only a Default state from the single-shot stream opens the SMS code page for password
        // recovery, using the phone text as it is when the state arrives.
        viewModel.singleUiState().observeSingleUiState(this) {
            if (it is ViewUiState.Default) {
                LoginARApi.get()
                    .openSmsCode(contentBinding.formPhone.getContent(), SmsScene.FIND_PASSWORD)
                    .navigate()
            }
        }
    }

    override fun initView(instanceState: Bundle?) {
        // Prefills the phone field with the last phone used to log in.
        contentBinding.formPhone.setContent(DataCache.lastLoginPhone)

        // Switching to code login finishes this screen, so back from the main login page does not
        // return here.
        contentBinding.tvCodeLogin.setThrottledClickListener {
            NavigationHelper.login().openMain().navigate()
            finish()
        }
        contentBinding.tvRegister.setThrottledClickListener {
            NavigationHelper.login().openRegister().navigate()
        }
        contentBinding.tvForgotPassword.setThrottledClickListener {
            // The registration check is sent only for a phone that passes validation, so an empty
            // or malformed number never reaches the view model.
            if (!ValidatorUtils.isValidPhone(contentBinding.formPhone.getContent())) {
                showErrorToast("请输入正确的手机号码")
            } else {
                viewModel.sendUiIntent(LoginIntent.CheckPhoneIsRegister(contentBinding.formPhone.getContent()))
            }
        }
        contentBinding.btnLogin.setThrottledClickListener {
            // Phone and password go to the view model as entered, with no local validation.
            viewModel.sendUiIntent(LoginIntent.LoginByPassword(
                contentBinding.formPhone.getContent(),
                contentBinding.formPassword.getContent()
            ))
        }

    }

    override fun createContentBinding(): LoginActivityLoginByPasswordBinding {
        return LoginActivityLoginByPasswordBinding.inflate(layoutInflater)
    }
}
