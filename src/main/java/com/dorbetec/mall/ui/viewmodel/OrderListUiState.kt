/*
 * Order list state; orderList defaults to null and hasNextPage to false.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.personalize.mvi.IUiState

data class OrderListUiState(
    val orderList: List<OrderBean>? = null,
    val hasNextPage: Boolean = false
) : IUiState
