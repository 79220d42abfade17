/*
 * Shows a screen, reachable at route /mine/myProxy, with an expiry date, a province and city pair,
 * and a set of counts and formatted money amounts taken from MyProxyViewModel. The first load in
 * initData and every pull-to-refresh send the same VipIntent.Default to the view model.
 * initObserver then fills the views from the info part of uiStateFlow, and collects
 * singleUiStateFlow separately together with the refresh layout.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mine.databinding.MineActivityMyProxyBinding
import com.dorbetec.mine.ui.viewmodel.MyProxyUiState
import com.dorbetec.mine.ui.viewmodel.MyProxyViewModel
import com.dorbetec.mine.ui.viewmodel.VipIntent
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import app.util.PriceUtils
import app.util.DateUtils

@AndroidEntryPoint
@Route(path = "/mine/myProxy")
class MyProxyActivity : Hilt_MyProxyActivity<MineActivityMyProxyBinding>() {
    override fun createContentBinding() = MineActivityMyProxyBinding.inflate(
        LayoutInflater.from(this)
    )
    /**
     * The view model is scoped to this activity, so the refresh listener and the observers work on
     * one shared instance.
     */
    private val viewModel by viewModels<MyProxyViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("我的大掌柜")
        // A pull-to-refresh repeats the same load as initData, so a refresh fetches the data again
        // in full.
        contentBinding.refreshLayout.setOnRefreshWithCloseListener{
            viewModel.dispatch(VipIntent.Default)
        }
    }

    override fun initData() {
        viewModel.dispatch(VipIntent.Default)
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // The views update only when the info part of the state changes, and a null info
            // leaves whatever was shown before in place.
            collectPartial(MyProxyUiState::info) { info ->
                if (info != null) {
                    contentBinding.tvExpires.setText("到期时间：${info.endTime?.let { DateUtils.formatDate(it) }}")
                    // A missing city or province sets an empty string, which clears the earlier
                    // text instead of keeping it.
                    contentBinding.tvParentName.setText(info.city?.province ?: "")
                    contentBinding.tvCurrentName.setText(info.city?.city ?: "")
                    // Shows the active and total counts joined by a slash, so 3 and 10 display as
                    // "3/10".
                    contentBinding.formAreaCount.setContent(
                        info.agentInfo?.activeNum.toString() + "/" + info.agentInfo?.totalNum.toString()
                    )
                    contentBinding.formAreaConsumptionAmount.setContent(
                        "${info.agentInfo?.totalExpend?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                    contentBinding.formAreaConsumptionReward.setContent(
                        "${info.agentInfo?.directIncome?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                    // A missing vipNum is shown as 0.
                    contentBinding.formAreaVip.setContent(
                        (info.agentInfo?.vipNum?:0).toString()
                    )
                    contentBinding.formAreaVipReward.setContent(
                        "${info.agentInfo?.branchIncome?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                    contentBinding.formAreaIndirectReward.setContent(
                        "${info.agentInfo?.indirectIncome?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                    contentBinding.formDayConsumptionReward.setContent(
                        "${info.agentInfo?.dayDirectIncome?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                    contentBinding.formDayVipReward.setContent(
                        "${info.agentInfo?.dayBranchIncome?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                    contentBinding.formDayIndirectReward.setContent(
                        "${info.agentInfo?.dayIndirectIncome?.let { PriceUtils.formatAmount(it) }}（元）"
                    )
                }
            }
        }
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = contentBinding.refreshLayout)
    }
}
