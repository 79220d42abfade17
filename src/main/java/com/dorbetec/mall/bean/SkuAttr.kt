/*
 * Gson model of one specification with its property list.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties from the JSON key "list".
 */
data class SkuAttr(
    @SerializedName("list")
    val properties: List<SkuProperty>? = null,
    @SerializedName("spec")
    val spec: String? = null
)
