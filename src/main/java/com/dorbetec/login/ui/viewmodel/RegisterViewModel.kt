/*
 * Validates registration input, registers the user through the repository, saves the login state
 * and marks the UI state registered. Checks run in a fixed order: phone, empty password, password
 * format, code, then invite code. The first failure shows a toast and returns, so no request is
 * sent and only one message appears per attempt.
 */
package com.dorbetec.login.ui.viewmodel

import app.util.ValidatorUtils
import com.dorbetec.login.data.UserRepository
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(private val loginRepository: UserRepository) :
    MviViewModel<RegisterUiState, RegisterIntent>() {
    override fun createInitialState(): RegisterUiState {
        return RegisterUiState(false)
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is RegisterIntent.Register -> {
                if (!ValidatorUtils.isValidPhone(uiIntent.phone)) {
                    sendToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
                    return
                }
                // The empty password is checked before the format, so an empty field gets its own
                // message rather than the format message.
                if (uiIntent.password.isEmpty()) {
                    sendToast("\u8bf7\u8f93\u5165\u5bc6\u7801")
                    return
                }
                if (!ValidatorUtils.isValidPassword(uiIntent.password)) {
                    sendToast("\u5bc6\u7801\u5fc5\u987b\u662f6-18\u4f4d\u7684\u6570\u5b57\u3001\u82f1\u6587\u5b57\u6bcd\u3001\u5b57\u7b26\u7ec4\u5408(\u9664\u7a7a\u683c)\uff0c\u4e0d\u80fd\u662f\u7eaf\u6570\u5b57\u6216\u5b57\u6bcd")
                    return
                }
                if (uiIntent.code.isEmpty()) {
                    sendToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                    return
                }
                if (uiIntent.inviteCode.isEmpty()) {
                    sendToast("\u8bf7\u8f93\u5165\u9080\u8bf7\u7801")
                    return
                }
                // The city id is read from DataCache when the request is built and passed as the
                // named cityId argument.
                request({
                    loginRepository.register(
                        uiIntent.phone,
                        uiIntent.password,
                        uiIntent.code,
                        uiIntent.inviteCode,
                        cityId = DataCache.getCityId()
                    )
                }) {
                    // The phone is saved with the token from the result, and a null result or null
                    // token saves an empty string instead. The state is set to registered only
                    // after the save.
                    onSuccess = {
                        LoginARApi.get().getLoginService().navigate().value
                            .saveLoginState(
                                uiIntent.phone, it?.token ?: ""
                            )
                        sendUiState { copy(registerSuccess = true) }
                    }
                }
            }
        }
    }
}
