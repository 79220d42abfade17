/*
 * Loads pages of bill records for a bill list through MineRepository and keeps them, with a signed
 * total and its colour, in BillUiState. ListIntent.GetList passes its status as a single type code
 * and uses its one timestamp as both start and end time. On success the page is appended to, or
 * for page 1 replaces, the current bills. IdleUiState or EmptyUiState is then sent as a one-shot
 * state.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.R
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import utils.priceFormat

@HiltViewModel
class BillViewModel @Inject constructor(private val repository: MineRepository) :
    WithUserInfoViewModel<BillUiState, ListIntent>() {
    override fun createInitialState() = BillUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // Intents other than ListIntent.GetList are ignored.
        when (val intent = uiIntent) {
            is ListIntent.GetList -> {
                //加载交易账单详情
                request(
                    block = {
                        repository.getBills(
                            page = intent.page,
                            types = intent.status?.let { intArrayOf(it) },
                            mode = intent.type,
                            startTime = intent.timeStamp,
                            endTime = intent.timeStamp
                        )
                    }
                ) {
                    onSuccess {
                        // 直接修改当前数据并更新
                        val billList = uiStateFlow.value.bills?.toMutableList() ?: mutableListOf()
                        // Clearing on page 1 lets a refresh drop old rows, while later pages add
                        // onto a copy of what is shown.
                        if (intent.page == 1) billList.clear()
                        billList.addAll(it?.list ?: mutableListOf())
                        val incomePriceStr = "共${it?.summary?.amount?.priceFormat()}元"
                        // A negative total such as -12.5 shows in color_red; zero, positive or
                        // missing amounts use color_primary.
                        val color =
                            if ((it?.summary?.amount ?: 0.0) < 0) R.color.color_red else R.color.color_primary
                        // A null response still writes an empty page and sets hasNextPage to
                        // false.
                        sendUiState {
                            copy(
                                listTotalIncome = incomePriceStr,
                                listTotalIncomeColor = color,
                                bills = billList,
                                hasNextPage = it?.pageInfo?.hasNextPage ?: false,
                                page = intent.page,
                            )
                        }
                        //列表界面只有第一页需要idle界面
                        if (intent.page == 1) sendSingleUiState(IdleUiState) else sendSingleUiState(EmptyUiState)
                    }
                }
            }
        }
    }

}
