/*
 * Holds one cart entry parsed by Gson from the annotated JSON keys. Every server field is
 * nullable, so a missing key leaves that field null.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * isSelected is a val, so changing the selection means making a new instance with copy().
 */
data class CartBean(
    // 创建时间
    @SerializedName("create_time")
    val createTime: Int? = null,
    // 商品信息
    @SerializedName("goods")
    val goods: GoodsBean? = null,
    // 购物车ID
    @SerializedName("id")
    val id: String? = null,
    // 商品数量
    @SerializedName("num")
    val num: Int? = null,
    // 商品价格
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("sid")
    val sid: String? = null,
    // 用户ID
    @SerializedName("uid")
    val uid: String? = null,
    // 购物车选中状态
    val isSelected: Boolean = false
)
