/*
 * Describes one ranking from the list endpoint as read by Gson; every field is nullable, so keys
 * absent from the JSON stay null.
 */
package com.dorbetec.shareholding.bean

import com.google.gson.annotations.SerializedName

data class RankingInfoBean(
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("info")
    val info: List<String>? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("num")
    val num: Long? = null,
    @SerializedName("settle_time")
    val settleTime: Long? = null,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("type")
    val type: Int? = null
)
