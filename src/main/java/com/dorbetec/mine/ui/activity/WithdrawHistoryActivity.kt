/*
 * Shows withdrawal history in a list that the user can refresh or page through. Pull-to-refresh
 * and the first load in initData both dispatch NavIntent.Secondary to the view model, while
 * load-more dispatches NavIntent.Primary. The view model's single-shot state drives the refresh
 * layout. Its main state fills the adapter with the history list and turns load-more on or off by
 * hasNextPager. The view model is created lazily, on its first use.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mine.databinding.MineActivityWithdrawHistoryBinding
import com.dorbetec.mine.ui.adapter.WithdrawHistoryAdapter
import com.dorbetec.mine.ui.viewmodel.NavIntent
import com.dorbetec.mine.ui.viewmodel.WithdrawHistoryUiState
import com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.empty.EmptyViewFactory

/**
 * 提现记录
 */
@AndroidEntryPoint
@Route(path = "/mine/withdrawHistory")
class WithdrawHistoryActivity :
    Hilt_WithdrawHistoryActivity<MineActivityWithdrawHistoryBinding>() {


    /**
     * Injected by Hilt; this one instance is attached to rvHistory and receives every new history
     * list.
     */
    @Inject
    lateinit var  mAdapter: WithdrawHistoryAdapter

    override fun createContentBinding(): MineActivityWithdrawHistoryBinding {
        return MineActivityWithdrawHistoryBinding.inflate(layoutInflater)
    }

    private val viewModel:WithdrawHistoryViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        setLeftText("提现记录")
        contentBinding.apply {
            refreshLayout.setOnRefreshWithCloseListener {
                this@WithdrawHistoryActivity.viewModel.dispatch(
                    NavIntent.Secondary
                )
            }
            refreshLayout.setOnLoadMoreWithCloseListener {
                this@WithdrawHistoryActivity.viewModel.dispatch(
                    NavIntent.Primary
                )
            }
            rvHistory.run {
                layoutManager =
                    LinearLayoutManager(context)
                adapter = mAdapter
            }
        }
    }

    override fun initObserver() {
        viewModel.singleUiStateFlow.collectAsState(
            lifecycleOwner = this,
            refreshLayout = contentBinding.refreshLayout
        )
        viewModel.uiStateFlow.collectState(lifecycleOwner = this) {
            collectPartial(WithdrawHistoryUiState::histories){
                // The empty view is built only once; the hasEmptyView check stops later empty
                // results from creating another.
                if (it.isNullOrEmpty() && !mAdapter.hasEmptyView()) {
                    mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(context = this@WithdrawHistoryActivity, tips = "暂无提现记录"))
                }
                // A null history is passed on as null rather than turned into an empty list here.
                mAdapter.setDiffNewData(it?.toMutableList())
            }
            // When hasNextPager is false, load-more is switched off, so the layout stops
            // dispatching Primary until it is enabled again.
            collectPartial(WithdrawHistoryUiState::hasNextPager){
                contentBinding.refreshLayout.setEnableLoadMore(it)
            }
        }
    }

    override fun initData() {
        viewModel.dispatch(NavIntent.Secondary)
    }
}
