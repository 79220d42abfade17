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
    override fun initUiState() = BillUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (val intent = uiIntent) {
            is ListIntent.GetList -> {
                //加载交易账单详情
                request(
                    request = {
                        repository.getBills(
                            pageNo = intent.readPage,
                            type = intent.readStatus?.let { intArrayOf(it) },
                            category = intent.readCategory,
                            startTime = intent.readType,
                            endTime = intent.readType
                        )
                    }
                ) {
                    onSuccess {
                        // 直接修改当前数据并更新
                        val billList = uiStateFlow.value.readBills?.toMutableList() ?: mutableListOf()
                        if (intent.readPage == 1) billList.clear()
                        billList.addAll(it?.list ?: mutableListOf())
                        // With a null summary amount this becomes "共null元", because the string
                        // template prints null as text.
                        val incomePriceStr = "共${it?.summary?.amount?.priceFormat()}元"
                        val color =
                            if ((it?.summary?.amount ?: 0.0) < 0) R.color.color_red else R.color.color_primary
                        sendUiState {
                            copy(
                                totalIncomeStr = incomePriceStr,
                                totalIncomeColor = color,
                                readBills = billList,
                                pageIsNext = it?.pageInfo?.hasNextPage ?: false,
                                pageInfo = intent.readPage,
                            )
                        }
                        //列表界面只有第一页需要idle界面
                        if (intent.readPage == 1) sendSingleUiState(IdleUiState) else sendSingleUiState(EmptyUiState)
                    }
                }
            }
        }
    }

}
