/*
 * Shows the user's account balance, today's income, total income and a withdrawal-limit tip, with
 * a button that opens the withdraw screen. initData asks the view model to load the account info
 * and posts a refresh event on FlowBus. initObserver then watches only the account-info slice of
 * the view model's state and fills the views when a successful result arrives.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivityIncomeBinding
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.viewmodel.InComeViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.mvi.AccountInfoResult
import com.dorbetec.personalize.mvi.UserIntent
import com.dorbetec.personalize.mvi.WithInfoUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.util.PriceUtils

@Route(path = "/mine/income")
@AndroidEntryPoint
class IncomeActivity : Hilt_IncomeActivity<MineActivityIncomeBinding>() {

    /**
     * Activity-scoped view model: it receives the load intent in initData and supplies the uiState
     * that initObserver renders.
     */
    val viewModel: InComeViewModel by viewModels()

    override fun createBinding(): MineActivityIncomeBinding {
        return MineActivityIncomeBinding.inflate(layoutInflater)
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.titleBar.addStatusBarTopMargin()
        viewBinding.titleBar.leftView?.setThrottledClickAction {
            finish()
        }
        viewBinding.btnWithdraw.setThrottledClickAction {
            ARApi.get().gotoWithdraw().navigate()
        }
    }

    override fun initData() {
        viewModel.dispatch(UserIntent.LoadAccountInfoIntent)
        lifecycleScope.launch {
            // Tell other screens to reload the account info
            FlowBus.getEventByKey("Mine.refreshAccountInfo").postValue(true)
        }
    }

    override fun initObserver() {
        viewModel.uiState.collectState(this) {
            // Only the accountInfoUiState part of the state is watched. Any result that is not
            // Success, such as loading or failure, returns early and leaves the views as they are.
            collectPartial(WithInfoUiState::accountInfoUiState) { result ->
                if (result !is AccountInfoResult.Success) return@collectPartial
                viewBinding.apply {
                    // A missing balance is shown as a formatted 0.0. A missing today or total
                    // income instead sets the text to null, which leaves that view empty.
                    tvBalance.text = PriceUtils.formatTwoDecimals(result.accountInfo.balance ?: 0.0)
                    tvTodayIncomeValue.text = result.accountInfo.todayIncome?.let { PriceUtils.formatTwoDecimals(it) }
                    tvTotalIncomeValue.text = result.accountInfo.totalIncome?.let { PriceUtils.formatTwoDecimals(it) }
                    // A null freeWithdraw counts as not free, so the tip icon and text are shown.
                    if (result.accountInfo.freeWithdraw == true) {
                        ivTipsIcon.isVisible = false
                        tvTips.isVisible = false
                    } else {
                        ivTipsIcon.isVisible = true
                        tvTips.isVisible = true
                        // If totalAvailableWithdraw is null, the template inserts the word "null"
                        // into the tip in place of an amount.
                        tvTips.text = "当前提现额度：${result.accountInfo.totalAvailableWithdraw?.let { PriceUtils.formatTwoDecimals(it) }}元\nPS:在贡献粉丝有一个达到大财主后，会自动取消该限制！"
                    }
                }
            }
        }
    }
}
