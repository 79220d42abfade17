package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawHistoryViewModel @Inject constructor(private val mineRepository: MineRepository) : MviViewModel<WithdrawHistoryUiState, NavIntent>() {
    override fun createInitialState(): WithdrawHistoryUiState {
        return WithdrawHistoryUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when(uiIntent) {
            is NavIntent.Secondary -> {
                // Secondary reloads from page 1, while Primary fetches the page after page.
                getHistories(1)
            }

            is NavIntent.Primary -> {
                getHistories(uiStateFlow.value.page + 1)
            }
        }
    }

    fun getHistories(page: Int) {
        request({
            mineRepository.getWithdrawHistory(page)
        }) {
            onSuccess {
                // The existing list is copied so the state object already published is never
                // mutated.
                val list = uiStateFlow.value.histories?.toMutableList() ?: mutableListOf()
                // The first page replaces the current list, later pages append to it
                if (page == 1){
                    list.clear()
                }
                list.addAll(it?.list ?: listOf())
                sendUiState {
                    // A missing pageInfo leaves hasNextPager false and sets page to the
                    // requested page, e.g. page 3 stays 3.
                    copy(histories = list, hasNextPager = it?.pageInfo?.hasNext == true, page = it?.pageInfo?.currentPage ?: page)
                }
            }
        }
    }
}
