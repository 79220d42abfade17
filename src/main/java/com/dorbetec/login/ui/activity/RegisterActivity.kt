/*
 * Runs the registration screen, which collects a phone number, password, SMS code and invite code.
 * The code button sends a register-scene SMS only when the phone number passes validation. The
 * submit button sends a Register intent to the view model only when the agreement box is accepted.
 * initObserver watches the registerSuccess part of the UI state. When it turns true, the activity
 * opens the main screen, posts true under the "Login.login" event key and closes itself.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.R
import com.dorbetec.login.databinding.LoginActivityRegisterBinding
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.ui.viewmodel.RegisterIntent
import com.dorbetec.login.ui.viewmodel.RegisterUiState
import com.dorbetec.login.ui.viewmodel.RegisterViewModel
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.util.ValidatorUtils

@AndroidEntryPoint
@Route(path = "/login/register")
class RegisterActivity : Hilt_RegisterActivity<LoginActivityRegisterBinding>() {
    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<RegisterViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        with(contentBinding.btnCode) {
            bindLifecycle(lifecycle)
            // The Boolean result reports whether a code request was sent: true after sendSms,
            // false when the phone number is rejected.
            setOnGetCodeListener {
                if (ValidatorUtils.isValidPhone(contentBinding.formPhone.content)) {
                    LoginARApi.get().getSmsService().navigate().value.sendSms(
                        phone = contentBinding.formPhone.content,
                        scene = SmsScene.REGISTER
                    )
                    true
                } else {
                    showErrorToast("请输入正确的手机号")
                    false
                }
            }
        }
        contentBinding.btnLogin.setThrottledClickListener {
            // Only the agreement is checked here, and the form values are passed through exactly
            // as read, empty ones included.
            if (contentBinding.agreementView.isAgree()) {
                viewModel.dispatch(
                    RegisterIntent.Register(
                        phone = contentBinding.formPhone.content,
                        password = contentBinding.formPassword.content,
                        code = contentBinding.formCode.content,
                        inviteCode = contentBinding.formInviteCode.content
                    )
                )
            } else {
                showErrorToast(getString(R.string.tips_agreement))
            }
        }
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Reacts only to the registerSuccess field, so other state changes do not trigger
            // navigation.
            collectPartial(RegisterUiState::registerSuccess) {
                // A false value leaves the user on this screen.
                if (it) {
                    MainARApi.ready.gotoMain().navigate()
                    // The event is posted from a coroutine launched in lifecycleScope.
                    lifecycleScope.launch {
                        FlowBus.getEventByKey("Login.login").postValue(true)
                    }
                    // Finishing after navigation keeps Back from returning to the completed
                    // registration form.
                    finish()
                }
            }
        }
        // The one-shot state flow is collected with the shared collectAsState helper.
        viewModel.singleUiStateFlow.collectAsState(this)
    }

    override fun createContentBinding() = LoginActivityRegisterBinding.inflate(layoutInflater)

    override fun initData() {}
}
