/*
 * Shows a bill screen for the bill type in pageType: three tabbed pages, a month picker and a
 * header total. initView builds the pager, title and subtitle from pageType. Picking a month
 * dispatches ChangeMonth to the view model, whose timeStr is collected back into the month label.
 * initData requests account info and posts a refresh event. initObserver fills the total with
 * either income or score, depending on pageType.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.util.PriceUtils
import com.dorbetec.core.base.ViewPager2PagerAdapter
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivityScoreBillBinding
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.mine.ui.fragment.BillWithTabFragment
import com.dorbetec.mine.ui.viewmodel.BillTimeUiState
import com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel
import com.dorbetec.mine.ui.viewmodel.BillWithTabIntent
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.mvi.AccountInfoResult
import com.dorbetec.personalize.mvi.UserIntent
import com.dorbetec.personalize.mvi.WithInfoUiState
import dagger.hilt.android.AndroidEntryPoint
import app.model.TabItem
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/mine/scoreBill")
class BillWithTabActivity : Hilt_BillWithTabActivity<MineActivityScoreBillBinding>() {
    
    /**
     * Route parameter that defaults to SCORE; it is read by initTabs and initView, so it must be
     * set before initView runs.
     */
    @Autowired
    @JvmField
    var pageType: BillDetailEnum = BillDetailEnum.SCORE
    
    private val viewModel by viewModels<BillWithTabActivityViewModel>()
    
    /**
     * Kept in the same order as the tab labels, so tab position i shows fragment i.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    
    private val pagerAdapter = ViewPager2PagerAdapter(this)
    
    override fun createBinding(): MineActivityScoreBillBinding {
        return MineActivityScoreBillBinding.inflate(layoutInflater)
    }
    
    private fun initTabs() {
        // The indexes 0, 1 and 2 line up with the tabs all, spending and income below; each
        // fragment also gets pageType to filter its list.
        fragments.add(BillWithTabFragment.newInstance(0, pageType))
        fragments.add(BillWithTabFragment.newInstance(1, pageType))
        fragments.add(BillWithTabFragment.newInstance(2, pageType))
        
        val tabItems: MutableList<TabItem> = mutableListOf()
        tabItems.add(TabItem().apply { text = "全部" })
        tabItems.add(TabItem().apply { text = "消耗" })
        tabItems.add(TabItem().apply { text = "收入" })
        
        // The adapter must have its fragments before it is attached to the ViewPager, and the tab
        // layout is bound after that.
        pagerAdapter.fragments = fragments
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.tabLayout.setupWithPager(tabItems, viewBinding.viewPager, true)
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.titleBar.addStatusBarTopMargin()
        viewBinding.titleBar.leftView?.setThrottledClickAction { finish() }
        initTabs()
        
        viewBinding.titleBar.setLeftText(pageType.title)
        viewBinding.secondTitle.text = pageType.secondTitle
        
        viewBinding.month.setThrottledClickAction {
            val calendar = Calendar.getInstance()
            // Seeds the picker with the month currently held in the view model, so it opens on
            // that month instead of today.
            calendar.timeInMillis = viewModel.uiStateFlow.value.time
            // The chosen Date is converted to epoch millis and sent as ChangeMonth; the label
            // updates through the timeStr collector, not here.
            TimePickerBuilder(this) { date, _ ->
                viewModel.dispatch(BillWithTabIntent.ChangeMonth(date.time))
            }
                // year and month only
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelText("取消")
                .setDate(calendar)
                .build().show()
        }
    }
    
    override fun initData() {
        // Loads the account data that the total in initObserver depends on.
        viewModel.dispatch(UserIntent.LoadAccountInfoIntent)
        lifecycleScope.launch {
            // Posts true under the key "Mine.refreshAccountInfo", launched in lifecycleScope so it
            // is tied to this activity's lifecycle.
            FlowBus.getEventByKey("Mine.refreshAccountInfo").postValue(true)
        }
    }
    
    
    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Only timeStr is watched here, so the label is written from view model state rather
            // than from the picker callback.
            collectPartial(BillTimeUiState::timeStr) {
                viewBinding.month.text = it
            }
        }
        
        viewModel.uiState.collectState(this) {
            collectPartial(WithInfoUiState::accountInfoUiState) {
                when (it) {
                    is AccountInfoResult.Success -> {
                        // Only TOTAL_INCOME and SCORE fill the total. A null amount shows "0.00",
                        // and any other page type or any non-success result leaves the text as it
                        // is.
                        when (pageType) {
                            BillDetailEnum.TOTAL_INCOME -> {
                                viewBinding.totalValue.text =
                                    it.accountInfo.totalIncome?.let { income -> PriceUtils.formatTwoDecimals(income) } ?: "0.00"
                            }
                            
                            BillDetailEnum.SCORE -> {
                                viewBinding.totalValue.text =
                                    it.accountInfo.score?.let { score -> PriceUtils.formatTwoDecimals(score) } ?: "0.00"
                            }
                            
                            else -> {}
                        }
                    }
                    
                    else -> {}
                }
            }
        }
    }
    
}
