package com.dorbetec.mall.ui.viewmodel

// 售后商品信息
data class AfterSaleGoodsInfo(
    val cover: String,
    val name: String,
    val skuName: String,
    val num: String
)
