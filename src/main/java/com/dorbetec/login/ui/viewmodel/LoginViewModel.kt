/*
 * Turns login screen intents into validated repository calls and MVI state updates. Password and
 * code logins both check the phone and credential first, showing a toast and stopping before any
 * request if either is invalid. Both then go through login, which saves the session and sets
 * isLogin. Registration checks remember the last answered phone and its result, so repeating the
 * same number skips the network, and routeByPhoneState picks the outcome either way.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.login.data.UserRepository
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.ValidatorUtils
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginRepository: UserRepository) :
    MviViewModel<LoginUiState, LoginIntent>() {
    /**
     * Paired with isRegistered; both are written together only in the success callback, so they
     * always describe the same phone.
     */
    private var lastPhone = ""
    private var isRegistered = false

    override fun createInitialState(): LoginUiState {
        return LoginUiState(false)
    }

    /**
     * A registered number emits the one-shot Default state; an unregistered one shows a toast
     * instead and emits no state.
     */
    private fun routeByPhoneState() {
        if (isRegistered) {
            sendSingleUiState(ViewUiState.Default)
        } else {
            sendToast("请输入正确的手机号")
        }
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is LoginIntent.LoginByPassword -> {
                if (!ValidatorUtils.isValidPhone(uiIntent.phone)) {
                    sendToast("请输入正确的手机号")
                    return
                }
                if (uiIntent.password.isEmpty()) {
                    sendToast("请输入密码")
                    return
                }
                // The code argument is left null, so the repository receives only the password
                // credential.
                login(uiIntent.phone, uiIntent.password)
            }

            is LoginIntent.LoginByCode -> {
                if (!ValidatorUtils.isValidPhone(uiIntent.phone)) {
                    sendToast("请输入正确的手机号")
                    return
                }
                if (uiIntent.code.isEmpty()) {
                    sendToast("请输入验证码")
                    return
                }
                // The named argument skips password, so it stays null and only the code is sent.
                login(uiIntent.phone, code = uiIntent.code)
            }

            is LoginIntent.CheckPhoneIsRegister -> {
                if (lastPhone == uiIntent.phone) {
                    // Same phone as the last check: reuse the stored registration result
                    routeByPhoneState()
                } else {
                    request({ loginRepository.checkPhoneRegistered(uiIntent.phone) }) {
                        onSuccess = {
                            // Stored with its answer only, so a failed check is asked again.
                            lastPhone = uiIntent.phone
                            isRegistered = it?.register == true
                            routeByPhoneState()
                        }
                    }
                }
            }
        }
    }

    private fun login(phone: String, password: String? = null, code: String? = null) {
        request({ loginRepository.login(phone, password, code) }) {
            // The phone and token are saved through the navigated login service before isLogin is
            // set in state; if the response or its token is null, the empty-string fallback is
            // saved.
            onSuccess = {
                //登录成功
                val service = LoginARApi.get().getLoginService().navigate().value
                val token = it?.token ?: ""
                service.saveLoginState(phone, token)
                sendUiState {
                    copy(isLogin = true)
                }
            }
        }
    }
}
