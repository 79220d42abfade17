/*
 * Gson maps the JSON keys id, type, name and info onto these fields, and info is parsed into the
 * nested Info holding account and bank. Keys absent from the JSON leave their fields null.
 */
package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 提现账户; type is a WithdrawAccount code (1 支付宝, 2 银行卡).
 */
data class WithdrawAccountBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("info")
    val infoObject: Info? = null
) {
    data class Info(
        @SerializedName("account")
        val account: String? = null,
        @SerializedName("bank")
        val bank: String? = null
    )
}
