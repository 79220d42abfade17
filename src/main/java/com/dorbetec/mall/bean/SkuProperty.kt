/*
 * Gson model pairing an iid with a display name.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when absent from JSON.
 */
data class SkuProperty(
    @SerializedName("iid")
    val iid: String? = null,
    @SerializedName("name")
    val name: String? = null
)
