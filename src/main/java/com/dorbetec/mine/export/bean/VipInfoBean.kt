/*
 * Holds counts and income totals that Gson reads from JSON and that Android passes as a
 * Parcelable; every field defaults to null, so an absent key stays null.
 */
package com.dorbetec.mine.export.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipInfoBean(
    @SerializedName("active_num")
    val activeNum: Int? = null,
    @SerializedName("branch_income")
    val branchIncome: Double? = null, // 分支收益
    @SerializedName("direct_income")
    val directIncome: Double? = null,// 直接收益
    @SerializedName("indirect_income")
    val indirectIncome: Double? = null, //间接收益
    @SerializedName("total_expend")
    val totalExpend: Double? = null, //总消费
    @SerializedName("total_num")
    val totalNum: Int? = null// 总用户
) : Parcelable
