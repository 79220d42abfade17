/*
 * Holds one fan entry that Gson parses: identity, agent and vip flags, team size, rank, total
 * income and status.
 */
package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The fields are read-only and default to null, so a missing JSON key stays null; teamNum reads
 * "team_num" and totalIncome reads "total_income".
 */
data class FansBean(
    @SerializedName("agent")
    val agent: Boolean? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("team_num")
    val teamNum: Int? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("total_income")
    val totalIncome: Double? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("vip")
    val vip: Boolean? = null,
    @SerializedName("status")
    val status: Int? = null
)
