/*
 * Carries the order total, the optional cart IDs and the goods list as a Parcelable, so it can
 * travel in a Bundle or Intent.
 */
package com.dorbetec.mall.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmOrderInfoBean(
    // 总价钱
    val totalPrice: Double,
    // 购物车ID
    val cartIds: List<String>? = null,
    // 商品信息
    val goods: List<OrderGoodsBean>
) : Parcelable
