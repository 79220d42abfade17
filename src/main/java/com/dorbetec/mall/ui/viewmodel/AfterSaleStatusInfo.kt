/*
 * Bundles the colour and drawable resource ids and texts that show one after-sale status,
 * including an optional refund price.
 */
package com.dorbetec.mall.ui.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class AfterSaleStatusInfo(
    @ColorRes val bgColor: Int,
    @DrawableRes val icon: Int,
    val status: String,
    @ColorRes val statusColor: Int,
    val timeText: String,
    @ColorRes val timeTextColor: Int,
    val isShowRefundPrice: Boolean,
    val refundPrice: String
)
