/*
 * Holds fan counts and a rank that Gson parses, with direct and indirect totals and active counts
 * kept apart.
 */
package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * directVipNum is read from the "team_vip_num" key, unlike the direct_ keys around it; every count
 * is a nullable Int.
 */
data class FansDataBean(
    @SerializedName("direct_active_num")
    val directActiveNum: Int? = null,
    @SerializedName("direct_total_num")
    val directTotalNum: Int? = null,
    @SerializedName("team_vip_num")
    val directVipNum: Int? = null,
    @SerializedName("flat_topper_num")
    val flatTopperNum: Int? = null,
    @SerializedName("indirect_active_num")
    val indirectActiveNum: Int? = null,
    @SerializedName("indirect_total_num")
    val indirectTotalNum: Int? = null,
    @SerializedName("rank")
    val rank: String? = null
)
