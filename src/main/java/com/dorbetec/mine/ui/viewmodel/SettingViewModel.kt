/*
 * Handles logout on the settings screen. On SettingIntent.Logout it calls the login service's
 * logout, and in that call's callback it sets logout to true in SettingUiState; other intents are
 * ignored.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor() :
    WithUserInfoViewModel<SettingUiState, SettingIntent>() {

    /**
     * Resolved through the LoginARApi router on first use, so the lookup runs only when a logout
     * is first handled.
     */
    private val mLoginService: ILoginService by lazy {
        LoginARApi.get().getLoginService().navigate().value
    }


    override fun createInitialState() = SettingUiState(false)


    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is SettingIntent.Logout -> {
                mLoginService.logout {
                    sendUiState {
                        copy(logout = true)
                    }
                }


            }
            else -> {}
        }
    }
}
