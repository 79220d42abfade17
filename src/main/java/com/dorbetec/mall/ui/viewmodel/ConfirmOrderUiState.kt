/*
 * Holds the order confirmation screen's state as an immutable IUiState; every field has a default,
 * so an empty instance is valid.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.personalize.mvi.IUiState

data class ConfirmOrderUiState(
    val toast: String? = null,
    val cartIds: List<String>? = null,
    val address: AddressUiState? = null,
    val num: Int? = null,
    val totalPrice: Double = 0.0,
    val goods: List<OrderGoodsBean>? = null,
    val createOrderSuccess: CreateOrderSuccessUiState? = null,
) : IUiState
