/*
 * Immutable order detail screen state; nullable sections stay null until loaded.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.LogisticsBean
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.personalize.mvi.IUiState

data class OrderDetailUiState(
    val address: OrderAddress? = null,
    val orderStatusInfo: OrderStatusInfo? = null,
    val goods: List<OrderGoodsBean>? = null,
    val totalPrice: Double = 0.0,
    val isShowTotalPrice: Boolean = false,
    val orderInfo: List<OrderInfo>? = null,
    val trace: LogisticsBean? = null
) : IUiState
