/*
 * Gson maps the server keys name, head, expend and rate onto differently named nullable
 * properties.
 */
package com.dorbetec.shareholding.bean

import com.google.gson.annotations.SerializedName

class RankingBean(
    @SerializedName("name")
    val nickname: String? = null,
    @SerializedName("head")
    val avatar: String? = null,
    @SerializedName("expend")
    val amount: Double? = null,
    @SerializedName("rate")
    val ratio: String? = null
)
