/*
 * Shows a paginated bill list with status, type and date filters, plus today's frozen and unfrozen
 * account amounts. The three pickers write their choice into screenState, and a collector in
 * initObserver turns each distinct filter change into a page-1 request. Pull-to-refresh and
 * load-more call loadBills, which always sends the filter values current at call time in a
 * ListIntent.GetList. Observers on the view model's state flows push bills, the list total and its
 * colour, paging availability and account figures into the adapter and views.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.consts.BillMode
import com.dorbetec.mine.consts.BillStatus
import com.dorbetec.mine.databinding.MineActivityBillBinding
import com.dorbetec.mine.ui.adapter.BillAdapter
import com.dorbetec.mine.ui.viewmodel.BillUiState
import com.dorbetec.mine.ui.viewmodel.BillViewModel
import com.dorbetec.mine.ui.viewmodel.ListIntent
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.mvi.AccountInfoResult
import com.dorbetec.personalize.mvi.UserIntent
import com.dorbetec.personalize.mvi.WithInfoUiState
import dagger.hilt.android.AndroidEntryPoint
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import app.util.DateUtils
import app.util.PriceUtils
import ui.empty.EmptyViewFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/mine/bill")
class BillActivity : Hilt_BillActivity<MineActivityBillBinding>() {
    /**
     * Injected factory; billAdapter is built from it at the start of initView.
     */
    @Inject
    lateinit var billAdapterFactory: BillAdapter.BillAdapterFactory
    private val viewModel: BillViewModel by viewModels()
    /**
     * Assigned in initView; any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billAdapter: BillAdapter
    override fun initView(savedInstanceState: Bundle?) {
        billAdapter = billAdapterFactory.create(true)
        viewBinding.titleBar.addStatusBarTopMargin()
        viewBinding.titleBar.leftView?.setThrottledClickAction {
            finish()
        }
        viewBinding.billList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = billAdapter
        }
        // Opens a single-column picker over statusOptions; the chosen label both updates the
        // button text and narrows the status filter.
        viewBinding.screenStatus.setThrottledClickAction {
            OptionsPickerBuilder(
                this,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                        options1: Int,
                        options2: Int,
                        options3: Int,
                        v: View?
                    ) {
                        // Maps the chosen label back to a BillStatus by text; the first match wins
                        // if texts repeat. For example, options1 = 0 picks the prepended "全部"
                        // entry; unless some BillStatus carries that text, integer is null, the
                        // label resets to "状态" and the status filter is cleared.
                        val integer =
                            BillStatus.values().firstOrNull { it.text == statusOptions[options1] }?.status
                        if (integer == null) {
                            viewBinding.screenStatus.text = "状态"
                        } else {
                            viewBinding.screenStatus.text = statusOptions[options1]
                        }

                        sendScreenChange {
                            it.copy(statusValue = integer)
                        }
                    }
                }).run {
                build<String>()
                    .apply {
                        setPicker(statusOptions)
                    }
                    .show()
            }
        }

        viewBinding.screenType.setThrottledClickAction {
            OptionsPickerBuilder(
                this,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                        options1: Int,
                        options2: Int,
                        options3: Int,
                        v: View?
                    ) {
                        // Same label-to-enum lookup as the status picker, over BillMode; a null
                        // result resets the label to "类型" and clears the type filter.
                        val integer =
                            BillMode.values().firstOrNull { it.text == typeOptions[options1] }?.type
                        if (integer == null) {
                            viewBinding.screenType.text = "类型"
                        } else {
                            viewBinding.screenType.text = typeOptions[options1]
                        }

                        sendScreenChange {
                            it.copy(typeValue = integer)
                        }
                    }
                }).run {
                build<String>()
                    .apply {
                        setPicker(typeOptions)
                    }
                    .show()
            }
        }

        // Date-only picker: the setType flags keep year, month and day and drop hour, minute and
        // second.
        viewBinding.screenTime.setThrottledClickAction {
            TimePickerBuilder(
                this
            ) { date, _ ->
                viewBinding.screenTime.text = date?.let {
                    DateUtils.formatDate(
                        it.time,
                        "yyyy-MM-dd"
                    )
                }


                sendScreenChange {
                    // Stores the picked date as epoch milliseconds; a null date clears the time
                    // filter.
                    it.copy(timeValue = date?.time)
                }
            }
                .isDialog(true)
                .addOnCancelClickListener {
                    viewBinding.screenTime.text = "时间"
                    sendScreenChange {
                        it.copy(timeValue = null)
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .build()
                .show()
        }

        // Refresh always restarts at page 1 with the current filters.
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            loadBills(1)
        }
        viewBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            // Requests the page after the one held in the view model state, e.g. page 2 loaded
            // leads to a request for page 3.
            loadBills(viewModel.uiStateFlow.value.page + 1)
        }
    }

    /**
     * Built at construction, so it is ready before any picker opens; index 0 is "全部", so picker
     * index i > 0 matches BillStatus.values()[i - 1].
     */
    val statusOptions = BillStatus.values().map {
        it.text
    }.toMutableList().apply {
        add(0, "全部")
    }
    /**
     * Same layout as statusOptions: "全部" at index 0, then BillMode texts in declaration order.
     */
    val typeOptions =
        BillMode.values().map {
            it.text
        }.toMutableList().apply {
            add(0, "全部")
        }
    /**
     * Current filter selection; read by loadBills and watched by the collector in initObserver.
     */
    private val screenState = MutableStateFlow(ScreenParam())

    override fun initData() {
        // Requests account info for the header figures and posts true on the
        // "Mine.refreshAccountInfo" bus key.
        viewModel.dispatch(UserIntent.LoadAccountInfoIntent)
        lifecycleScope.launch {
            FlowBus.getEventByKey("Mine.refreshAccountInfo")
                .postValue(true)
        }

        loadBills(1)
    }


    override fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Two filter states count as equal when all three values match, so a picker choice
                // that repeats the current filter does not reload. The collector also receives the
                // current value as soon as it starts, which calls loadBills(1).
                screenState.asStateFlow().distinctUntilChanged { old, new ->
                    Log.d("TAG", "123121")
                    old.typeValue == new.typeValue && old.statusValue == new.statusValue && old.timeValue == new.timeValue
                }.collect {
                    Log.d("TAG", "t111")
                    loadBills(1)
                }
            }
        }




        viewModel.singleUiStateFlow.collectAsState(
            this, refreshLayout = viewBinding.refreshLayout
        )

        viewModel.uiState.collectState(this) {
            collectPartial(WithInfoUiState::accountInfoUiState) {
                // Only a Success result updates the header; a null amount sets the text to null,
                // which leaves the TextView empty.
                if (it is AccountInfoResult.Success) {
                    viewBinding.todayUnfreezeValue.text =
                        it.accountInfo.todayUnfreeze?.let { it1 -> PriceUtils.formatTwoDecimals(it1) }
                    viewBinding.todayAddValue.text =
                        it.accountInfo.todayFreeze?.let { it1 -> PriceUtils.formatTwoDecimals(it1) }
                }
            }
        }


        viewModel.uiStateFlow.collectState(this) {
            collectPartial(BillUiState::bills) {
                // Sets the empty view only once: later empty results reuse the view already
                // attached.
                if (it.isNullOrEmpty() && !billAdapter.hasEmptyView()) {
                    billAdapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(
                            this@BillActivity, "暂无账单"
                        )
                    )
                }
                // A copied list goes to the diffing adapter; null bills are passed through as
                // null.
                billAdapter.setDiffNewData(it?.toMutableList())
            }
            collectPartial(BillUiState::listTotalIncome) {
                viewBinding.totalValue.text = it
            }
            collectPartial(BillUiState::listTotalIncomeColor) {
                // The value is a colour resource id; null keeps whatever colour the text already
                // has.
                if (it != null) {
                    viewBinding.totalValue.setTextColor(ContextCompat.getColor(this@BillActivity, it))
                }

            }

            collectPartial(BillUiState::hasNextPage) {
                // Load-more is switched off when the view model reports no further page, so the
                // handler above only runs while one exists.
                viewBinding.refreshLayout.setEnableLoadMore(it)
            }
        }
    }

    override fun createBinding(): MineActivityBillBinding {
        return MineActivityBillBinding.inflate(layoutInflater)
    }

    /**
     * Filter values are read at call time, so a refresh or load-more always reflects the latest
     * picker choices.
     */
    private fun loadBills(page: Int) {

        viewModel.dispatch(
            ListIntent.GetList(
                page = page,
                status = screenState.value.statusValue,
                type = screenState.value.typeValue,
                timeStamp = screenState.value.timeValue
            )
        )
    }

    // Applies the change to the current filter; the collector in initObserver reloads the list.
    private fun sendScreenChange(copy: (ScreenParam) -> ScreenParam) {
        lifecycleScope.launch {
            // update may rerun the lambda if screenState changes concurrently; a result equal to
            // the old filter triggers no reload because of the comparator in initObserver.
            screenState.update {
                copy(screenState.value)
            }
        }
    }

}
