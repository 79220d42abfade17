/*
 * Gson model of one SKU, with its stock count, price and original price.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null; JSON "origin_price" fills
 * originalPrice.
 */
data class Sku(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("iid")
    val iid: MutableList<String>? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("origin_price")
    val originalPrice: Double? = null
)
