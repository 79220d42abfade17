/*
 * Describes one ranking alert read by Gson; every field may be null.
 */
package com.dorbetec.shareholding.bean

import com.google.gson.annotations.SerializedName

data class RankingAlertBean(
    @SerializedName("sid")
    val sid: Int? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("type")
    val type: Int? = null
) {
    /**
     * Type 1 gives the first title; any other value, including null, gives the second.
     */
    fun getTitle(): String {
        return if (type == 1) "个人消费榜" else "团队消费榜"
    }
}
