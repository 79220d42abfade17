/*
 * Shows one status tab of the mall's order list. The routed status is handed to
 * OrderListViewModel, and intents are dispatched to it from the refresh layout and the adapter's
 * button callbacks. initView builds the adapter and wires those callbacks. initObserver then
 * renders the view model's order list and paging flag into the adapter and refresh layout.
 * Fragments of different statuses keep in step through one FlowBus event that carries a status,
 * and item taps open order detail through a per-view debounce.
 */
package com.dorbetec.mall.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.mall.databinding.MallFragmentOrderListBinding
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mall.ui.adapter.OrderListAdapter
import com.dorbetec.mall.ui.viewmodel.OrderListUiState
import com.dorbetec.mall.ui.viewmodel.OrderListViewModel
import com.dorbetec.mall.ui.viewmodel.RefundIntent
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import ui.empty.EmptyViewFactory
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/mall/orderList")
class OrderListFragment :
    Hilt_OrderListFragment<MallFragmentOrderListBinding>() {

    /**
     * Created in initView; DebouncedItemClickListener reads rows from it by position, so it must
     * exist before any item click arrives.
     */
    lateinit var mAdapter: OrderListAdapter

    @Inject
    lateinit var mOrderListAdapterFactory: OrderListAdapter.OrderListAdapterFactory

    @Autowired(name = "status")
    @JvmField
    var status: OrderStatus = OrderStatus.ALL

    private val viewModel by viewModels<OrderListViewModel>()

    override fun inflateBinding(): MallFragmentOrderListBinding {
        return MallFragmentOrderListBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // Copies the routed status into the view model before any callback set up below can
        // dispatch an intent.
        viewModel.status = status


        // 设置 RecyclerView
        mAdapter = mOrderListAdapterFactory.create(childFragmentManager)

        viewBinding.rvOrder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener(DebouncedItemClickListener(600, this))

        mAdapter.setOnCancelClick {
            viewModel.dispatch(RefundIntent.LoadMore)
            // Posting after the dispatch tells fragments of other statuses to reload, while this
            // fragment ignores the event because it carries its own status.
            sendRefreshEvent()
        }

        mAdapter.setOnPayClick {
            viewModel.dispatch(RefundIntent.Delete(it))
            sendRefreshEvent()
        }

        mAdapter.setOnConfirmClick {
            viewModel.dispatch(RefundIntent.LoadMore)
            sendRefreshEvent()
        }

        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            Log.d("TAG", "REFRESH========")
            viewModel.dispatch(RefundIntent.LoadMore)
        }

        viewBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            viewModel.dispatch(RefundIntent.Refresh)
        }
    }

    override fun initObserver() {
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = viewBinding.refreshLayout)

        viewModel.uiStateFlow.collectState(this) {
            collectPartial(OrderListUiState::orderList) {
                // The empty view is attached at most once: only when the list arrives null or
                // empty and the adapter has none yet.
                if (it.isNullOrEmpty() && !mAdapter.hasEmptyView()){
                    mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), ""))
                }

                mAdapter.setNewInstance(it?.toMutableList())
            }

            // Load-more is enabled only while the view model reports another page.
            collectPartial(OrderListUiState::hasNextPage) {
                viewBinding.refreshLayout.setEnableLoadMore(it)
            }
        }

        // Another list changed an order: reload unless the event came from this status
        FlowBus.getOrCreateEvent("mall..orderList", Int::class.java)
            .observe(this) {
                if (it != status.status) {
                    viewModel.dispatch(RefundIntent.LoadMore)
                }
            }
    }


    /**
     * Navigates to the tapped order's detail, dropping repeat taps on the same item view within
     * clickInterval milliseconds; a tap on a different view always goes through and restarts the
     * timer.
     */
    class DebouncedItemClickListener(
        private val clickInterval: Long,
        private val fragment: OrderListFragment
    ) : OnItemClickListener {

        var lastClickTime = 0L
        var lastClickView: View? = null

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            // A zero interval turns debouncing off. Example with 600: a tap on view A at t=1000
            // navigates; A again at 1400 is dropped (400 ≤ 600) and leaves lastClickTime alone; A
            // at 1700 navigates (700 > 600).
            if (clickInterval == 0L || lastClickView != view) {
                lastClickView = view
                lastClickTime = System.currentTimeMillis()
                (fragment.mAdapter.data[position] as OrderBean).let {
                    MallARApi.ready.gotoOrderDetail(it.id ?: "").navigate()
                }
                return
            }
            lastClickView = view

            val currentTime = System.currentTimeMillis()
            if ((currentTime - lastClickTime) > clickInterval) {
                (fragment.mAdapter.data[position] as OrderBean).let {
                    MallARApi.ready.gotoOrderDetail(it.id ?: "").navigate()
                }
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Runs on lifecycleScope, so the post is tied to this fragment's lifecycle; the payload is
     * this fragment's status, which lets the observer in initObserver skip its own event.
     */
    private fun sendRefreshEvent() {
        lifecycleScope.launch {
            FlowBus.getOrCreateEvent("mall..orderList", Int::class.java)
                .postValue(status.status)
        }
    }

    override fun loadData() {
        viewModel.dispatch(RefundIntent.LoadMore)
    }
}
