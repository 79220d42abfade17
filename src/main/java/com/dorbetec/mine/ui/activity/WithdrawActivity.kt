/*
 * Screen where the user enters an amount, picks an Alipay or bank account and submits a withdrawal
 * protected by a payment password. Each click becomes a WithdrawIntent sent to WithdrawViewModel.
 * The view model answers through three streams. One-shot effects open the bind-account pages. A
 * sticky withdraw state fills the account rows, the selection marks and the chosen accountId. An
 * account-info state supplies the balance and whether a payment password exists. The activity
 * caches accountInfo and accountId from these streams, so the apply button can validate locally
 * before sending ApplyWithdraw.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.mine.R
import com.dorbetec.mine.consts.WithdrawAccount
import com.dorbetec.mine.databinding.MineActivityWithdrawBinding
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.viewmodel.WithdrawEffect
import com.dorbetec.mine.ui.viewmodel.WithdrawIntent
import com.dorbetec.mine.ui.viewmodel.WithdrawUiState
import com.dorbetec.mine.ui.viewmodel.WithdrawViewModel
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.personalize.ktx.showSuccessToast
import com.dorbetec.personalize.mvi.AccountInfoResult
import com.dorbetec.personalize.mvi.UserIntent
import com.dorbetec.personalize.mvi.WithInfoUiState
import com.dorbetec.widget.dialog.PayPassView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import text.filter.DecimalInputFilter
import dialog.PayPassDialog
import app.util.PriceUtils

@AndroidEntryPoint
@Route(path = "/mine/withdraw")
class WithdrawActivity : Hilt_WithdrawActivity<MineActivityWithdrawBinding>() {

    private val viewModel by viewModels<WithdrawViewModel>()
    /**
     * Null until the account-info state reports Success; until then the all button fills a
     * formatted 0.0 and apply behaves as if no payment password is set.
     */
    private var accountInfo: AccountInfoBean? = null
    /**
     * Mirrors WithdrawUiState.accountId; while it is empty the apply button only shows an error
     * toast.
     */
    private var accountId: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("提现")
        setRightText("提现记录")
        setRightTextColor(ContextCompat.getColor(this, R.color.txt_primary))
        setLeftBold(true)
        viewBinding.baseTitleBar.rightView?.setThrottledClickAction {
            ARApi.get().gotoWithdrawHistory().navigate()
        }
        // Appends to the existing filters instead of replacing them, so any filters already set on
        // the field keep working.
        contentBinding.etMoney.filters = contentBinding.etMoney.filters + DecimalInputFilter()
        contentBinding.btnAll.setOnClickListener {
            contentBinding.etMoney.setText(PriceUtils.formatTwoDecimals(accountInfo?.balance ?: 0.0))
        }
        contentBinding.llAlipay.setThrottledClickAction {
            viewModel.handleUiIntent(WithdrawIntent.ChangeSelect(WithdrawAccount.ALIPAY))
        }
        contentBinding.llBank.setThrottledClickAction {
            viewModel.handleUiIntent(WithdrawIntent.ChangeSelect(WithdrawAccount.BANK))
        }
        contentBinding.tvAlipayAccount.setThrottledClickAction {
            viewModel.handleUiIntent(WithdrawIntent.SelectAlipay)
        }
        contentBinding.tvUnionAccount.setThrottledClickAction {
            viewModel.handleUiIntent(WithdrawIntent.SelectBank)
        }
        // The checks run in order (account chosen, amount non-empty, password set), and only the
        // first matching branch acts.
        contentBinding.btnApply.setThrottledClickAction {
            when {
                accountId.isEmpty() -> {
                    showErrorToast("请选择提现账户")
                }

                contentBinding.etMoney.text.isEmpty() -> {
                    showErrorToast("请输入提现金额")
                }
                // Comparing with true sends a null accountInfo to the else branch, the same as a
                // user without a payment password.
                accountInfo?.hasPassword == true -> {
                    val dialog = PayPassDialog(this)
                    dialog.getPayView().setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onClose() {
                            dialog.dismiss()
                        }
                        override fun onExtraClick() {

                        }

                        override fun onPasswordComplete(pass: String?) {
                            // The amount is read when the password is completed, not when the
                            // button was pressed; a null password is sent as an empty string.
                            viewModel.handleUiIntent(WithdrawIntent.ApplyWithdraw(accountId, contentBinding.etMoney.text.toString(), pass ?: ""))
                            dialog.dismiss()
                        }
                    })
                }
                else -> {
                    showErrorToast("你还未设置支付密码")
                    // Opens the safety page for the last login phone in the modify-pay-password
                    // scene, so the user can set a password before retrying.
                    LoginARApi.get().openSafety(DataCache.getLastLoginPhone(), SmsScene.MODIFY_PAY_PASSWORD).navigate()
                }
            }
        }
    }

    override fun initData() {
        viewModel.handleUiIntent(WithdrawIntent.Init)
        // Submit is the same intent the withdraw-account change event sends again, while
        // LoadAccountInfoIntent feeds uiState with balance and password status.
        viewModel.handleUiIntent(WithdrawIntent.Submit)
        viewModel.dispatch(UserIntent.LoadAccountInfoIntent)
    }

    override fun initObserver() {
        //一次性事件
        viewModel.singleUiStateFlow.collectAsState(this) { event ->
            when (event) {
                is WithdrawEffect.BankAccount -> {
                    Log.d("TAG", "BANK======")
                    // The bind page is opened with the account name, number and bank carried by
                    // the effect.
                    ARApi.get().gotoBindUnion(event.accountName, event.accountNumber, event.bankName).navigate()
                }
                is WithdrawEffect.AlipayAccount -> {
                    ARApi.get().gotoBindAlipay(event.accountName, event.accountNumber).navigate()
                }
            }
        }
        //粘性事件
        viewModel.uiStateFlow.collectState(this) {
            // On success it shows a toast, resets the state so a sticky true is not acted on
            // again, asks the account screen to refresh, then closes.
            collectPartial(WithdrawUiState::success) {
                if (it) {
                    showSuccessToast("申请成功")
                    viewModel.handleUiIntent(WithdrawIntent.Reset)
                    // The post is launched in lifecycleScope and finish() runs right after,
                    // without waiting for the launched post to complete.
                    lifecycleScope.launch {
                        FlowBus.getEventByKey("Mine.refreshAccountInfo").postValue(true)
                    }
                    finish()
                }
            }
            collectPartial(WithdrawUiState::alipayAccount) {
                contentBinding.tvAlipayAccount.text = it
            }
            collectPartial(WithdrawUiState::bankAccount) {
                contentBinding.tvUnionAccount.text = it
            }
            collectPartial(WithdrawUiState::alipaySelected) {
                contentBinding.ivAlipaySelect.isSelected = it
            }
            collectPartial(WithdrawUiState::bankSelected) {
                contentBinding.ivUnionSelect.isSelected = it
            }
            // Kept locally only for the apply-button check and the ApplyWithdraw intent.
            collectPartial(WithdrawUiState::accountId) {
                accountId = it
            }
            collectPartial(WithdrawUiState::tips) {
                contentBinding.tvTips.text = it
            }
        }
        viewModel.uiState.collectState(this) {
            collectPartial(WithInfoUiState::accountInfoUiState) {
                when (it) {
                    is AccountInfoResult.Success -> {
                        accountInfo = it.accountInfo
                        // If accountInfo or balance is null, the let yields null and the string
                        // template prints "null" in place of the amount.
                        contentBinding.tvBalance.text = "当前可提现余额:${it.accountInfo?.balance?.let { balance -> PriceUtils.formatTwoDecimals(balance) }}元"
                    }

                    else -> {}
                }
            }
        }
        //提现账户变更时刷新
        FlowBus.getEventByKey("Mine.refreshWithdrawAccount").observe(this) {
            // Runs when another screen posts this key, so the account rows show a newly bound
            // account without reopening the page.
            viewModel.handleUiIntent(WithdrawIntent.Submit)
        }
    }

    override fun createContentBinding(): MineActivityWithdrawBinding {
        return MineActivityWithdrawBinding.inflate(layoutInflater)
    }
}
