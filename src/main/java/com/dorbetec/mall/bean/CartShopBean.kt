/*
 * Groups cart entries under one shop. The shop-level flag and goods list are var, so they can be
 * reassigned in place.
 */
package com.dorbetec.mall.bean

data class CartShopBean(
    // 店铺名称
    val shopName: String,
    // 店铺ID
    val shopId: String,
    // 商品列表
    var cartGoods: List<CartBean>?=null,
    // 店铺选中状态
    var isSelect: Boolean = false
)
