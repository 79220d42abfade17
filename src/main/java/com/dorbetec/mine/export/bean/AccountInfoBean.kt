package com.dorbetec.mine.export.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户资产
 */
data class AccountInfoBean(
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("has_password") val hasPassword: Boolean? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("free_withdraw") val freeWithdraw: Boolean? = false, // 是否拥有免手续提现
    @SerializedName("today_income") val todayIncome: Double? = null, // 今日收益
    @SerializedName("today_unfreeze") val todayUnfreeze: Double? = null, // 今日解冻
    @SerializedName("today_freeze") val todayFreeze: Double? = null, // 今日冻结
    @SerializedName("total_income") val totalIncome: Double? = null, // 总收益
    @SerializedName("total_freeze") val totalFreeze: Double? = null,
    @SerializedName("total_unfreeze") val totalUnfreeze: Double? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("stock") val stock: Double? = null,
    @SerializedName("total_available_withdraw") val totalAvailableWithdraw: Double? = null
)
