/*
 * Loads orders page by page from the repository into a UI state list, filtered by the public
 * status field, and removes single orders on request. Intents route to getList with page 1 or with
 * the page after the last loaded one. getList copies the current list, calls listOrders through
 * request, and on success either replaces or extends that copy depending on the page the response
 * reports. The page field changes only from responses, so it stays 1 until the first success.
 */
package com.dorbetec.mall.ui.viewmodel

import android.util.Log
import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(private val orderRepository: OrderRepository) :
    MviViewModel<OrderListUiState, RefundIntent>() {

    /**
     * Read on each getList call, so set it before requesting.
     */
    var status: OrderStatus = OrderStatus.ALL
    /**
     * Last page number reported by the server, used to compute the next request.
     */
    private var page = 1

    override fun createInitialState(): OrderListUiState {
        return OrderListUiState()
    }

    fun getList(page: Int) {
        Log.d("TAG", "page=${page}")
        // Works on a copy taken before the request, so state changes only through sendUiState; for
        // example, 10 held items plus a 10-item page 2 give 20.
        val orders: MutableList<OrderBean> = uiStateFlow.value.orderList?.toMutableList() ?: mutableListOf()
        request({
            // ALL is sent as no status filter
            orderRepository.listOrders(page, status = if (status == OrderStatus.ALL) null else status.status)
        }) {
            onSuccess = {
                this@OrderListViewModel.page = it?.pageInfo?.page ?: 1
                // The first page replaces the current list instead of extending it
                if (this@OrderListViewModel.page == 1) {
                    orders.clear()
                }
                orders.addAll(it?.list ?: mutableListOf())
                sendUiState {
                    copy(
                        orderList = orders, hasNextPage = it?.pageInfo?.hasNextPage ?: false
                    )
                }
                if (this@OrderListViewModel.page == 1) sendSingleUiState(IdleUiState) else sendSingleUiState(
                    EmptyUiState
                )

            }
        }
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is RefundIntent.LoadMore -> {
                // Requests page 1, which replaces the list in onSuccess.
                getList(1)
            }

            is RefundIntent.Refresh -> {
                // Requests the page after the one last reported by the server.
                getList(page + 1)
            }

            is RefundIntent.Delete -> {
                val orders = uiStateFlow.value.orderList?.toMutableList()
                // removeAt throws if position is outside the list; a null list skips removal
                // and orderList stays null.
                orders?.removeAt(uiIntent.position)
                sendUiState {
                    copy(orderList = orders)
                }
            }
        }
    }
}
