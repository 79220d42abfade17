/*
 * Loads pages of bill records for a bill-detail screen through MineRepository and keeps them in
 * BillDetailUiState. A GetList intent picks a time range from its page type and maps its numeric
 * type to transaction type codes. It then calls getBills inside request. On success the page is
 * merged with the bills already held in uiStateFlow, and a one-shot state tells the screen which
 * loading view applies.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import com.dorbetec.personalize.mvi.NoneUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import utils.priceFormat

@HiltViewModel
class BillDetailViewModel @Inject constructor(private val repository: MineRepository)
    : MviViewModel<BillDetailUiState, BillDetailIntent>() {

    /**
     * The first request arrives with no bills, so onSuccess starts from an empty list.
     */
    override fun createInitialState() = BillDetailUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // GetList is the only intent handled here, and any other intent is ignored.
        when (val intent = uiIntent) {

            is BillDetailIntent.GetList -> {
                //如果是今日预估或今日收益，查询当天时间戳
                val startTime =
                    if (intent.pageType == BillDetailEnum.TODAY_ESTIMATE_INCOME
                        || intent.pageType == BillDetailEnum.TODAY_INCOME
                    ) {
                        // Both today pages send the same current timestamp as start and end, and
                        // the repository decides which day that covers.
                        System.currentTimeMillis()
                    } else {
                        intent.startTime
                    }
                val endTime =
                    if (intent.pageType == BillDetailEnum.TODAY_ESTIMATE_INCOME
                        || intent.pageType == BillDetailEnum.TODAY_INCOME
                    ) {
                        System.currentTimeMillis()
                    } else {
                        intent.endTime
                    }

                // Only the SHAREHOLDING page carries a tip, and every other page sets tips back to
                // null on each load.
                val tips =
                    if (intent.pageType == BillDetailEnum.SHAREHOLDING) "累计达到2000股后可进行开户！"
                    else null

                //交易类型
                var type: IntArray? = null
                // Type 1 becomes code [3] and type 2 becomes codes [1, 2]; any other value leaves
                // types null.
                when (intent.type) {
                    1 -> type = intArrayOf(3)
                    2 -> type = intArrayOf(1, 2)
                }
                //加载交易账单详情
                request(
                    block = {
                        repository.getBills(
                            page = intent.page,
                            types = type,
                            startTime = startTime,
                            endTime = endTime,
                            currencies = intent.pageType.currency
                        )
                    }
                ) {
                    onSuccess {
                        // The list is copied before it is changed, so the list held in the current
                        // state is never mutated.
                        val billList = uiStateFlow.value.bills?.toMutableList() ?: mutableListOf()
                        // Page 1 replaces the list, as on a refresh, while a later page, say page
                        // 3, is appended after the bills already shown.
                        if (intent.page == 1) billList.clear()
                        // A null response leaves the state as it is, but the one-shot state below
                        // is still sent.
                        it?.let {
                            billList.addAll(it.list ?: mutableListOf())
                            sendUiState {
                                // If summary or amount is missing the total shows "0", and a
                                // missing pageInfo means there are no more pages.
                                copy(
                                    bills = billList,
                                    total = it.summary?.amount?.priceFormat() ?: "0",
                                    page = intent.page,
                                    hasNext = it.pageInfo?.hasNextPage ?: false,
                                    tips = tips,
                                )
                            }
                        }
                        //列表界面只有第一页需要loading界面
                        if (intent.page == 1) {
                            // Page 1 sends NoneUiState, and later pages send EmptyUiState so that
                            // a load-more shows no full loading view.
                            sendSingleUiState(NoneUiState)
                        } else {
                            sendSingleUiState(EmptyUiState)
                        }
                    }

                }
            }
        }
    }

}
