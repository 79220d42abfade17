/*
 * Immutable state for the logistics screen: every string defaults to empty and the tracking list
 * to null, so a fresh state holds no data.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.LogisticsItemBean
import com.dorbetec.personalize.mvi.IUiState

data class LogisticsUiState(
    val goodsCover: String = "",      // 商品封面
    val currentStatus: String = "",  // 当前物流状态
    val company: String = "",        // 物流公司
    val no: String = "",             // 快递单号
    val logistics: List<LogisticsItemBean>? = null // 物流跟踪数据
) : IUiState
