/*
 * Holds one payment switch parsed by Gson: a key name, a column and whether that switch is on.
 */
package com.dorbetec.cashier.bean

import com.google.gson.annotations.SerializedName

data class PayConfigBean(

    /**
     * 键名
     */
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("column")
    val column: String? = null,

    /**
     * 是否开启
     */
    @SerializedName("value")
    val value: Boolean? = false,
)
