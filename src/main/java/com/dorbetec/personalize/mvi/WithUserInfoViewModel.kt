/*
 * Keeps a WithInfoUiState holding user-info and account-info results alongside the generic MVI
 * state of its subclasses. dispatch emits a UserIntent into a shared flow, which a coroutine
 * started in init collects. Each intent launches a further coroutine that collects the matching
 * service flow with nulls dropped. Every non-null bean goes to an inner collector, which copies it
 * into uiState without touching the other field. All coroutines belong to viewModelScope and end
 * with it.
 */
package com.dorbetec.personalize.mvi

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorbetec.login.export.bean.UserInfoBean
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.mine.export.services.IMineService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class WithUserInfoViewModel<uiState : IUiState, uiIntent : IUiIntent> :
    MviViewModel<uiState, uiIntent>() {
    /**
     * 预加载自己的用户信息
     */

    private val mutableUiState: MutableStateFlow<WithInfoUiState> = MutableStateFlow(
        WithInfoUiState(
            userInfoUiState = UserInfoResult.Loading,
            accountInfoUiState = AccountInfoResult.Idle,
        )
    )
    /**
     * Starts with user info Loading and account info Idle until beans arrive.
     */
    val uiState: StateFlow<WithInfoUiState> = mutableUiState.asStateFlow()
    private val mutableIntents: MutableSharedFlow<UserIntent> = MutableSharedFlow()
    val intents: SharedFlow<UserIntent> = mutableIntents.asSharedFlow()
    /**
     * Resolved once, on the first LoadUserInfoIntent, and reused afterwards.
     */
    private val mLoginService: ILoginService by lazy {
        LoginARApi.get().getLoginService().navigate().value
    }

    init {
        viewModelScope.launch {
            // 这里写预加载的逻辑
            intents.collect { uiIntent:UserIntent->
                if (uiIntent is UserIntent.LoadUserInfoIntent){
                    // Runs in its own coroutine because collecting the service flow would
                    // otherwise suspend this loop until that flow completes and block later
                    // intents; each such intent adds another collection.
                    viewModelScope.launch {
                        mLoginService.userInfoFlow()
                            .filterNotNull()
                            .collect(UserInfoCollector())
                    }
                } else if (uiIntent is UserIntent.LoadAccountInfoIntent){
                    viewModelScope.launch {
                        // Looked up each time the intent arrives, unlike the lazily cached login
                        // service.
                        val mineService = MineARApi.get().getMineService()
                            .navigate().value
                        mineService.getAccountInfoFlow().filterNotNull().collect(AccountInfoCollector())
                    }
                }
            }
        }
    }

    /**
     * Launched so callers need not suspend; intents has no replay, so an intent emitted before the
     * init collector subscribes is lost.
     */
    fun dispatch(uiIntent: UserIntent) {
        viewModelScope.launch {
            mutableIntents.emit(uiIntent)
        }
    }

    private inner class UserInfoCollector(
    ) : FlowCollector<UserInfoBean> {
        override suspend fun emit(value: UserInfoBean) {
            handleUserInfo(value)
        }

        private fun handleUserInfo(bean: UserInfoBean) {
            // update retries on a concurrent change, so a simultaneous account-info write is kept.
            mutableUiState.update {
                it.copy(userInfoUiState = UserInfoResult.Success(bean))
            }
        }
    }

    private inner class AccountInfoCollector() : FlowCollector<AccountInfoBean>{
        override suspend fun emit(value: AccountInfoBean) {
            handleAccountInfo(value)
        }

        private fun handleAccountInfo(bean:AccountInfoBean){
            Log.d("TAG", "accountInfoBean=$bean")
            mutableUiState.update {
                it.copy(accountInfoUiState = AccountInfoResult.Success(bean))
            }
        }
    }
}
