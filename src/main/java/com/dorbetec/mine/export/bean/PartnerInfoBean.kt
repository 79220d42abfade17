package com.dorbetec.mine.export.bean

import android.os.Parcelable
import com.dorbetec.login.export.bean.RemoteCityBean
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 合伙人(VIP / 运营商)信息; status is a PartnerStatus code, times are in milliseconds.
 */
@Parcelize
data class PartnerInfoBean(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("num")
    val num: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("city")
    val city: RemoteCityBean? = null,
    @SerializedName("agent_info")
    val agentInfo: AgentInfoBean? = null,
    @SerializedName("vip_info")
    val vipInfo: VipInfoBean? = null
) : Parcelable

/**
 * 运营商团队数据
 */
@Parcelize
data class AgentInfoBean(
    @SerializedName("active_num")
    val activeNum: Int? = null,
    @SerializedName("total_num")
    val totalNum: Int? = null,
    @SerializedName("total_expend")
    val totalExpend: Double? = null,
    @SerializedName("direct_income")
    val directIncome: Double? = null,
    @SerializedName("indirect_income")
    val indirectIncome: Double? = null,
    @SerializedName("branch_income")
    val branchIncome: Double? = null,
    @SerializedName("vip_num")
    val vipNum: Int? = null,
    @SerializedName("day_direct_income")
    val dayDirectIncome: Double? = null,
    @SerializedName("day_indirect_income")
    val dayIndirectIncome: Double? = null,
    @SerializedName("day_branch_income")
    val dayBranchIncome: Double? = null
) : Parcelable
