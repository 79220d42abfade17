package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * One WITHDRAW config entry; key is min, limit or total.
 */
data class WithdrawConfigBean(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
