/*
 * Renders the user's VIP summary screen. The first load and every pull-to-refresh send the same
 * Load intent to the view model. The activity then redraws the open date, team size and amount
 * rows whenever the info slice of the UI state changes. A second state flow is collected together
 * with the refresh layout.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.utils.SpanUtils
import com.dorbetec.mine.databinding.MineActivityMyVipBinding
import com.dorbetec.mine.ui.viewmodel.LoadIntent
import com.dorbetec.mine.ui.viewmodel.MyVipUiState
import com.dorbetec.mine.ui.viewmodel.MyVipViewModel
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import app.util.PriceUtils
import app.util.DateUtils
import app.util.ScreenUtils

@Route(path = "/mine/myView")
@AndroidEntryPoint
class MyVipActivity : Hilt_MyVipActivity<MineActivityMyVipBinding>() {
    private val viewModel: MyVipViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("我的大富翁")
        // The explanatory suffix is set to 9sp, converted to pixels, so it renders smaller than
        // the label before it.
        contentBinding.peopleCount.setTitle(SpanUtils().append("团队人数").append("（包含平级财主及下面的团队）").setFontSize(ScreenUtils.sp2pxInt(9)).create())
        // Refreshing dispatches the same intent as initData, so both go through one loading path.
        contentBinding.refreshLayout.setOnRefreshWithCloseListener { viewModel.dispatch(LoadIntent.Load) }
    }

    override fun initData() {
        viewModel.dispatch(LoadIntent.Load)
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Only changes to the info field trigger this block; a null info returns early and
            // leaves the previously shown values in place.
            collectPartial(MyVipUiState::info) { info ->
                if (info == null) return@collectPartial
                contentBinding.apply {
                    //开通时间
                    openDateText.text = "开通时间：${info.startTime?.let { DateUtils.formatDate(it) }}"

                    //团队人数
                    peopleCount.setContent("${info.vipInfo?.activeNum}/${info.vipInfo?.totalNum}")

                    // A missing vipInfo or amount falls back to 0.0 before formatting, as in the
                    // three rows below.
                    groupConsumptionAmount.setContent("${PriceUtils.formatAmount(info.vipInfo?.totalExpend ?: 0.0)}（元）")

                    groupVipIncome.setContent("${PriceUtils.formatAmount(info.vipInfo?.branchIncome ?: 0.0)}（元）")

                    directIncome.setContent("${PriceUtils.formatAmount(info.vipInfo?.directIncome ?: 0.0)}（元）")

                    indirectIncome.setContent("${PriceUtils.formatAmount(info.vipInfo?.indirectIncome ?: 0.0)}（元）")
                }
            }
        }
        // The refresh layout is passed in here, tying it to this second flow.
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = contentBinding.refreshLayout)
    }

    override fun createContentBinding(): MineActivityMyVipBinding =
        MineActivityMyVipBinding.inflate(layoutInflater)

}
