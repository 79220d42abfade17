/*
 * Dispatches main-screen intents to the login, message and mine services obtained through their
 * router APIs. Refresh is the only intent whose result flows back into the UI state. The other
 * intents call a service and leave the state unchanged.
 */
package com.dorbetec.main.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.message.export.router.MessageARApi
import com.dorbetec.message.export.service.IMessageService
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.mine.export.services.IMineService
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : MviViewModel<MainUiState, MainIntent>() {

    /**
     * The `by lazy` delegates resolve each service only on first use and reuse it afterwards, so
     * an unused service is never looked up.
     */
    private val mLoginService: ILoginService by lazy {
        LoginARApi.get().getLoginService().navigate().value
    }

    private val mMessageService: IMessageService by lazy {
        MessageARApi.ready.openService().navigate().value
    }

    private val mMineService: IMineService by lazy {
        MineARApi.get().getMineService().navigate().value
    }

    override fun createInitialState(): MainUiState  = MainUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // Back and Start hand over viewModelScope, so any coroutine the service launches in it is
        // cancelled when this view model is cleared.
        when (uiIntent) {
            is MainIntent.Refresh -> mMessageService.getNotice { sendUiState { copy(message = it) } }
            is MainIntent.ReadMessage -> mMessageService.readMessage(uiIntent.messageId)
            is MainIntent.Back -> mLoginService.updateUserInfo(viewModelScope)
            is MainIntent.Start -> mMineService.applyPartner(viewModelScope)
            is MainIntent.Stop -> {
                // Unlike the cached services above, the address service is resolved again on every
                // Stop intent.
                val addressService = MineARApi.get().getAddressService().navigate().value
                addressService.updateCity()
            }
        }
    }

}
