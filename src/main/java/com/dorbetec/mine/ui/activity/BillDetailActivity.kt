/*
 * Shows a paged list of bills for one BillDetailEnum page type received through routing. The page
 * type sets the title texts and decides whether the adapter runs in income mode. initView wires
 * the list and the refresh and load-more listeners, initObserver binds the view model's state to
 * the views, and initData requests page 1. Every request is a BillDetailIntent.GetList sent to
 * BillDetailViewModel, and the hasNext flag in the state turns load-more on or off.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivityBillDetailBinding
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.mine.ui.adapter.BillAdapter
import com.dorbetec.mine.ui.viewmodel.BillDetailIntent
import com.dorbetec.mine.ui.viewmodel.BillDetailUiState
import com.dorbetec.mine.ui.viewmodel.BillDetailViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmField
import ui.empty.EmptyViewFactory

@AndroidEntryPoint
@Route(path = "/mine/billDetail")
class BillDetailActivity : Hilt_BillDetailActivity<MineActivityBillDetailBinding>() {

    @Inject
    lateinit var billAdapterFactory: BillAdapter.BillAdapterFactory

    /**
     * Assigned in initView, so initView must have run before the bills callback in initObserver
     * fires.
     */
    lateinit var billAdapter: BillAdapter

    /* 进入页面类型  */
    @JvmField
    @Autowired(name = "pageType")
    var pageType: BillDetailEnum = BillDetailEnum.TOTAL_INCOME

    private val viewModel: BillDetailViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        viewBinding.titleBar.addStatusBarTopMargin()
        viewBinding.titleBar.setLeftText(pageType.title)
        viewBinding.titleBar.leftView?.setThrottledClickAction {finish()}

        viewBinding.secondTitle.setText(pageType.secondTitle)
        viewBinding.billTitle.setText(pageType.thirdTitle)

        // Income mode holds for TOTAL_INCOME and TODAY_ESTIMATE_INCOME; every other page type gets
        // the non-income adapter.
        billAdapter = billAdapterFactory.create(isIncomeType())
        viewBinding.billList.layoutManager = LinearLayoutManager(viewBinding.billList.context)
        viewBinding.billList.adapter = billAdapter

        //设置刷新监听
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            // Pull-to-refresh always restarts from page 1.
            viewModel.dispatch(BillDetailIntent.GetList(1, pageType))
        }
        viewBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            // The next page is read from the state when loading starts; for example, page 3 in the
            // state requests page 4.
            viewModel.dispatch(BillDetailIntent.GetList(viewModel.uiStateFlow.value.page + 1, pageType))
        }
    }

    override fun initObserver() {
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = viewBinding.refreshLayout)
        viewModel.uiStateFlow.collectState(this) {
            //提示文案
            collectPartial(BillDetailUiState::tips) {
                // Text is set only when non-empty; null or "" hides the view and leaves the old
                // text in place.
                if (!it.isNullOrEmpty()) {
                    viewBinding.tips.setText(it)
                }
                viewBinding.tips.isVisible = !it.isNullOrEmpty()
            }
            //总金额
            collectPartial(BillDetailUiState::total) {
                // A null total shows as "0".
                viewBinding.totalValue.setText(it ?: "0")
            }
            //列表
            collectPartial(BillDetailUiState::bills) {
                // The empty view is attached at most once; later empty lists skip this because
                // hasEmptyView() is already true.
                if (it.isNullOrEmpty() && !billAdapter.hasEmptyView()) {
                    billAdapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(
                            this@BillDetailActivity, "暂无账单"
                        )
                    )
                }
                // Null stays null; otherwise the adapter gets a new mutable list for its diff
                // update.
                billAdapter.setDiffNewData(it?.toMutableList())
            }
            //是否有下一页
            collectPartial(BillDetailUiState::hasNext) {
                // Load-more stays enabled only while the state reports another page.
                viewBinding.refreshLayout.setEnableLoadMore(it)
            }
        }
    }

    override fun initData() {
        viewModel.dispatch(BillDetailIntent.GetList(1, pageType))
    }

    override fun createBinding() = MineActivityBillDetailBinding.inflate(layoutInflater)

    /**
     * 是否是收入
     */
    private fun isIncomeType(): Boolean {
        return pageType == BillDetailEnum.TOTAL_INCOME || pageType == BillDetailEnum.TODAY_ESTIMATE_INCOME
    }

}
