package com.dorbetec.cashier.bean

import com.google.gson.annotations.SerializedName

/**
 * 支付宝支付信息
 */
class AlipayInfoBean(
    @SerializedName("orderStr")
    val orderStr: String? = null,
)
