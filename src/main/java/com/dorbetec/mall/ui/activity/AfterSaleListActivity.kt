/*
 * Shows a paged list of return/refund records in a RecyclerView, driven by AfterSaleListViewModel
 * through intents. Row actions and pull gestures on the refresh layout become dispatch calls. The
 * uiStateFlow coming back is split per property: the record list goes into the injected adapter,
 * and the next-page flag into the refresh layout's load-more switch.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mall.databinding.MallActivityAfterSaleListBinding
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mall.ui.adapter.AfterSaleAdapter
import com.dorbetec.mall.ui.viewmodel.AfterSaleIntent
import com.dorbetec.mall.ui.viewmodel.AfterSaleListUiState
import com.dorbetec.mall.ui.viewmodel.AfterSaleListViewModel
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.empty.EmptyViewFactory

@AndroidEntryPoint
@Route(path = "/mall/afterSaleList")
class AfterSaleListActivity : Hilt_AfterSaleListActivity<MallActivityAfterSaleListBinding>() {

    /**
     * Injected by Hilt; this one instance is the RecyclerView adapter, the source of row ids and
     * the target of list updates.
     */
    @Inject
    lateinit var mAdapter: AfterSaleAdapter

    private val viewModel: AfterSaleListViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        setLeftText("退货/退款")

        contentBinding.rvRefund.run {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = this@AfterSaleListActivity.mAdapter
        }
        // The delete intent carries the row position and is sent only from the confirm callback,
        // so dismissing the dialog sends nothing.
        mAdapter.setDeleteListener { position ->
            CommonDialog()
                .setMessage("是否删除该订单？")
                .useErrorStyle()
                .setConfirmListener {
                    viewModel.dispatch(AfterSaleIntent.Delete(position))
                }
                .show(supportFragmentManager, "")
        }
        // The id is read from the adapter's current data, so it matches the latest list pushed in
        // by the observer.
        mAdapter.setDetailListener { position ->
            val id = mAdapter.data[position].id
            MallARApi.ready.gotoAfterSaleDetail(id ?: "").navigate()
        }

        contentBinding.refreshLayout.setOnRefreshWithCloseListener {
            viewModel.dispatch(AfterSaleIntent.LoadMore)
        }
        contentBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            viewModel.dispatch(AfterSaleIntent.Refresh)
        }
    }

    override fun initData() {
        viewModel.dispatch(AfterSaleIntent.LoadMore)
    }

    override fun initObserver() {

        viewModel.uiStateFlow.collectState(this) {
            collectPartial(AfterSaleListUiState::refunds) { list ->
                if (list.isNullOrEmpty() && !mAdapter.hasEmptyView()) {
                    mAdapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(
                            this@AfterSaleListActivity,
                            "暂无记录"
                        )
                    )
                }
                // A new mutable copy of the list goes to the diffing update; a null list is passed
                // on as null.
                mAdapter.setDiffNewData(list?.toMutableList())
            }
            // Load-more is disabled whenever the state reports no next page.
            collectPartial(AfterSaleListUiState::hasNextPage) { bool ->
                contentBinding.refreshLayout.setEnableLoadMore(bool)
            }
        }
        viewModel.singleUiStateFlow.collectAsState(
            this,
            refreshLayout = contentBinding.refreshLayout
        )
    }

    override fun createContentBinding(): MallActivityAfterSaleListBinding =
        MallActivityAfterSaleListBinding.inflate(layoutInflater)

}
