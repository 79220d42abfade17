/*
 * Holds one bill record that Gson parses from JSON.
 */
package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Some properties take other key names: desc reads "content", status reads "type" and price reads
 * "value".
 */
data class BillBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("content")
    val desc: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("type")
    val status: Int? = null,
    @SerializedName("value")
    val price: Double? = null
)
