package com.dorbetec.mall.ui.viewmodel

// 订单信息数据类
data class OrderInfo(
    val title: String,
    val value: String
)
