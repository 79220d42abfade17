/*
 * Handles an account-cancellation request: the activity only sends intents to
 * LogoutAccountViewModel and renders what comes back. A button click opens a confirmation dialog
 * before a Logout intent is sent, and tapping the agreement text sends a request to flip the
 * checked flag. Two flows return results: one-shot error-code events open a follow-up dialog, and
 * the persistent UI state drives the agreement selection, the button's enabled state and, on
 * success, the clearing of cached login data and navigation.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.activity.ActivityStack
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.databinding.LoginActivityLogoutAccountBinding
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.ui.viewmodel.AccountIntent
import com.dorbetec.login.ui.viewmodel.LogoutAccountErrorCodeUiState
import com.dorbetec.login.ui.viewmodel.LogoutAccountUiState
import com.dorbetec.login.ui.viewmodel.LogoutAccountViewModel
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账户页面
 */
@Route(path = "/login/logoutAccount")
@AndroidEntryPoint
class LogoutAccountActivity : Hilt_LogoutAccountActivity<LoginActivityLogoutAccountBinding>() {

    override fun createContentBinding() = LoginActivityLogoutAccountBinding.inflate(layoutInflater)

    private val viewModel by viewModels<LogoutAccountViewModel>()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("注销账号")
        contentBinding.btnLogout.setThrottledClickListener {
            CommonDialog().setTitle("提示").setMessage("确定要注销账户吗？")
                .setConfirmListener {
                    // The first request always passes false; only the confirm button of the code
                    // "20118" dialog resends it with true.
                    viewModel.dispatch(AccountIntent.Logout(false))
                }.show(supportFragmentManager,"")
        }
        contentBinding.tvAgreement.setThrottledClickListener {
            // Sends the negation of the current view selection without changing the view, so the
            // text only changes when the agreementChecked collector below receives the new value.
            viewModel.dispatch(AccountIntent.AgreementCheck(!contentBinding.tvAgreement.isSelected))
        }
    }

    override fun initObserver() {
        viewModel.singleUiStateFlow.collectAsState(this){
            // Only LogoutAccountErrorCodeUiState events are handled; other event types are
            // ignored.
            if (it is LogoutAccountErrorCodeUiState){
                CommonDialog().run {
                    when(it.code){
                        "20117" -> setTitle("提示").setMessage(it.msg)
                            .useErrorStyle().useSingleButton()
                        "20118" -> setTitle(it.msg).setMessage("账号一经注销，资产清零，不可找回")
                            .setConfirmListener {
                                viewModel.dispatch(AccountIntent.Logout(true))
                            }
                    }
                    show(supportFragmentManager,"")
                }

            }
        }
        viewModel.uiStateFlow.collectState(this){
            // Each collectPartial reacts to one property of LogoutAccountUiState and updates one
            // view.
            collectPartial(LogoutAccountUiState::agreementChecked){
                contentBinding.tvAgreement.isSelected = it
            }
            collectPartial(LogoutAccountUiState::buttonEnabled){
                contentBinding.btnLogout.isEnabled = it
            }
            collectPartial(LogoutAccountUiState::success){
                if (it){
                    //修改状态
                    DataCache.setToken("")
                    DataCache.setLogin(false)

                    // Clears the local login state before closing the other screens and opening
                    // the login page. This way nothing reopened afterwards still sees the old token or
                    // a logged-in flag.
                    ActivityStack.finishAllExcept()
                    // Runs after the stack is cleared, so the screen opened by this ARouter route
                    // is left as the only one in the stack.
                    LoginARApi.get().openMain().navigate()
                }
            }
        }
    }

}
