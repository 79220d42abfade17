/*
 * Screen state for after-sale detail; each section stays null until supplied.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class AfterSaleDetailUiState(
    val statusInfo: AfterSaleStatusInfo? = null,
    val goodsInfo: AfterSaleGoodsInfo? = null,
    val orderInfo: List<OrderInfo>? = null
) : IUiState
