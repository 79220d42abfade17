/*
 * Base for login screens that share one LoginViewModel. When the view model's state turns isLogin
 * true, it posts true on the "Login.login" bus key and opens the main module. Every screen
 * observing that key, this one included, then finishes, so the login screens close. One-shot
 * states are forwarded to onSingleUiState for subclasses.
 */
package com.dorbetec.login.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.login.ui.viewmodel.LoginUiState
import com.dorbetec.login.ui.viewmodel.LoginViewModel
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.mvi.ISingleUiState
import kotlinx.coroutines.launch

abstract class LoginActivity<B : ViewBinding> : BaseTitleBarActivity<B>() {
    /**
     * Scoped to each concrete activity; subclasses send their intents here.
     */
    val viewModel by viewModels<LoginViewModel>()
    override fun initData() {

    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(LoginUiState::isLogin) { isLogin ->
                if (isLogin) {
                    lifecycleScope.launch {
                        FlowBus.getEventByKey("Login.login")
                            .postValue(true)
                    }
                    MainARApi.ready.gotoMain().navigate()
                    // 这里需要跳转main模块
                }
            }
        }
        viewModel.singleUiStateFlow.collectAsState(this) { onSingleUiState(it) }
        // Any value on this key ends the screen; the payload is ignored.
        FlowBus.getEventByKey("Login.login")
            .observe(this) {
                finish()
            }
    }

    /** The one collector of the one-shot states hands the ones it does not handle itself to the screen. */
    open fun onSingleUiState(it: ISingleUiState) {}
}
