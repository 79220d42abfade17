package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.AfterSaleBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.personalize.flow.Callback
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.ISingleUiState
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AfterSaleListViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : MviViewModel<AfterSaleListUiState, AfterSaleIntent>() {

    override fun createInitialState(): AfterSaleListUiState {
        return AfterSaleListUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is AfterSaleIntent.LoadMore -> {
                getList(1)
            }
            is AfterSaleIntent.Refresh -> {
                // The next page comes from the stored page, so with page 2 this
                // requests page 3.
                getList(uiStateFlow.value.page + 1)
            }

            is AfterSaleIntent.Delete -> {
                val list = uiStateFlow.value.refunds
                // When refunds is null the id falls back to an empty string and the delete
                // request is still sent; a position past the end of a non-null list throws here
                // instead.
                val orderId = list?.get(uiIntent.position)?.id ?: ""
                request({
                    orderRepository.deleteRefund(orderId)
                }) {
                    onSuccess = { _ ->
                        // Re-read the current list, the state may have changed while the request ran
                        val items = uiStateFlow.value.refunds?.toMutableList()
                        if (items != null && uiIntent.position < items.size) {
                            // The index is checked against the freshly read list, because it may
                            // have shrunk after the request started.
                            items.removeAt(uiIntent.position)
                        }
                        sendUiState {
                            copy(refunds = items)
                        }
                        showToast("删除成功")
                    }
                }
            }
            else -> {}
        }
    }

    fun getList(page: Int) {
        request({
            orderRepository.listRefunds(page)
        }) {
            onSuccess = { data ->
                val items = uiStateFlow.value.refunds?.toMutableList() ?: mutableListOf()
                if (page == 1) {
                    // Page 1 drops every item already held, while later pages append: ten held
                    // items plus a ten-item page 2 give twenty.
                    items.clear()
                }
                items.addAll(data?.list ?: arrayListOf())

                val hasMore = data?.pageInfo?.hasMore ?: false
                sendUiState { copy(page = page, refunds = items, hasNextPage = hasMore) }
                if (page == 1) {
                    // Only a page-1 result sends IdleUiState; every other page sends EmptyUiState,
                    // whatever the returned item count.
                    sendSingleUiState(IdleUiState)
                } else {
                    sendSingleUiState(EmptyUiState)
                }
            }
        }
    }
}
