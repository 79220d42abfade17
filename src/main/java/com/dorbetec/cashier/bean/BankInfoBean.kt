package com.dorbetec.cashier.bean

import com.google.gson.annotations.SerializedName

/**
 * 银行卡支付信息
 */
data class BankInfoBean(

    /**
     * 银行卡支付地址
     */
    @SerializedName("payUrl")
    val payUrl: String? = null,
)
