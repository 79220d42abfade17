/*
 * Shows one tab's paged bill list inside a tabbed activity. newInstance packs the tab index and
 * page type into the arguments, and initView reads them back and wires the list and the refresh
 * and load-more handlers. Every load sends a GetList intent to this fragment's BillDetailViewModel
 * with the tab, the page type and the current month window. The activity-scoped view model
 * publishes month changes shared by all tabs. The fragment's own state updates the adapter, the
 * empty view and whether load-more is enabled. The observers use billAdapter, which initView
 * creates.
 */
package com.dorbetec.mine.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetec.core.utils.DateFormatter
import com.dorbetec.mine.databinding.FragmentScoreBillBinding
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.mine.ui.adapter.BillAdapter
import com.dorbetec.mine.ui.viewmodel.BillDetailIntent
import com.dorbetec.mine.ui.viewmodel.BillDetailUiState
import com.dorbetec.mine.ui.viewmodel.BillDetailViewModel
import com.dorbetec.mine.ui.viewmodel.BillTimeUiState
import com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import ui.empty.EmptyViewFactory
import javax.inject.Inject

@AndroidEntryPoint
class BillWithTabFragment : Hilt_BillWithTabFragment<FragmentScoreBillBinding>() {

    /**
     * Tab index from the arguments, sent as the type in every GetList request.
     */
    private var billType = 0

    @Inject
    lateinit var billAdapterFactory: BillAdapter.BillAdapterFactory
    lateinit var billAdapter: BillAdapter
    private var pageType: BillDetailEnum = BillDetailEnum.SCORE

    /**
     * Scoped to the activity, so every tab sees the same selected month.
     */
    private val billWithTabViewModel by activityViewModels<BillWithTabActivityViewModel>()
    /**
     * Scoped to this fragment, so each tab keeps its own list, page and hasNext.
     */
    private val billDetailViewModel by viewModels<BillDetailViewModel>()

    /**
     * The window starts as this month, from its first to its last day, until the activity publishes
     * a time.
     */
    private var startTime = DateFormatter.getStartOfMonth(System.currentTimeMillis())
    private var endTime = DateFormatter.getEndOfMonth(System.currentTimeMillis())

    companion object {
        const val TAB_INDEX_0 = 0
        const val TAB_INDEX_1 = 1
        const val TAB_INDEX_2 = 2

        // The "type" and "pageType" keys must match the ones initView reads.
        fun newInstance(type: Int, pageType: BillDetailEnum): BillWithTabFragment {
            val fragment = BillWithTabFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putSerializable("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(): FragmentScoreBillBinding {
        return FragmentScoreBillBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // getInt already gives 0 for a missing key, so the fallback only matters when arguments is
        // null.
        billType = arguments?.getInt("type") ?: TAB_INDEX_0
        pageType =
            arguments?.getSerializable("pageType") as BillDetailEnum
        billAdapter = billAdapterFactory.create(true)
        viewBinding.billList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = billAdapter
        }
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            loadData()
        }
        viewBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            // Asks for the page after the last one held in state, for example 3 after page 2
            // loaded, keeping the same window so pages line up.
            billDetailViewModel.dispatch(
                BillDetailIntent.GetList(
                    billDetailViewModel.uiStateFlow.value.page + 1,
                    pageType,
                    billType,
                    startTime,
                    endTime,
                )
            )
        }
    }

    override fun loadData() {
        // Reload from the first page
        billDetailViewModel.dispatch(
            BillDetailIntent.GetList(
                1,
                pageType,
                billType,
                startTime,
                endTime,
            )
        )
    }

    override fun initObserver() {
        // One-shot states are collected with refreshLayout passed along.
        billDetailViewModel.singleUiStateFlow
            .collectAsState(this@BillWithTabFragment, refreshLayout = viewBinding.refreshLayout)

        billWithTabViewModel.uiStateFlow
            .collectState(this@BillWithTabFragment) {
                // A month change from the shared activity state resets the window to that whole
                // month, then reloads from page 1, so paging never mixes months.
                collectPartial(BillTimeUiState::time) { timeMillis ->
                    startTime = DateFormatter.getStartOfMonth(timeMillis)
                    endTime = DateFormatter.getEndOfMonth(timeMillis)
                    loadData()
                }
            }

        billDetailViewModel.uiStateFlow
            .collectState(this@BillWithTabFragment) {
                collectPartial(BillDetailUiState::bills) {
                    // A null or empty result installs the empty view only once, and the adapter
                    // keeps it for later empty loads.
                    if (it.isNullOrEmpty() && !billAdapter.hasEmptyView()) {
                        billAdapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "暂无账单"))
                    }
                    // A mutable copy is handed to the diffing adapter, and a null list is passed
                    // through as null.
                    billAdapter.setDiffNewData(it?.toMutableList())
                }
                collectPartial(BillDetailUiState::hasNext) {
                    // When hasNext is false, load-more is turned off, so the load-more listener
                    // stops requesting pages until state says otherwise.
                    viewBinding.refreshLayout.setEnableLoadMore(it)
                }
            }
    }
}
