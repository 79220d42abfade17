/*
 * Holds an order-creation result, where success defaults to false and orderId to null.
 */
package com.dorbetec.mall.ui.viewmodel

data class CreateOrderSuccessUiState(
    val success: Boolean = false,
    val orderId: String? = null,
)
