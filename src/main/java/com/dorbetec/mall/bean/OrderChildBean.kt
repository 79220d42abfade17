/*
 * Holds one entry of an order's "child" list, mapped by Gson from JSON.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON "mirror" fills goods and "num" fills buyNum.
 */
data class OrderChildBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("mirror")
    var goods: GoodsBean? = null,
    @SerializedName("num")
    val buyNum: Int? = null,
    @SerializedName("price")
    val price: Double? = null
)
