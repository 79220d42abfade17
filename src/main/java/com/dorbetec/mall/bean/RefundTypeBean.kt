package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**退款类型和原因*/
class RefundTypeBean(
    @SerializedName("column")
    val column: String? = null,
    @SerializedName("value")
    val value: List<String>? = null
)
