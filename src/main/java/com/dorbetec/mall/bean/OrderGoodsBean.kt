/*
 * Describes one purchased goods line of an order, parcelable so it can be handed between Android
 * components.
 */
package com.dorbetec.mall.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code; select is the only var, so it can change after creation.
 */
@Parcelize
data class OrderGoodsBean(
    val goodsId: String,
    val goodsName: String,
    val goodsCover: String,
    val price: Double,
    val num: Int,
    val sku: String,
    val skuId: String,
    val orderId: String? = null,
    var select: Boolean = false
) : Parcelable
