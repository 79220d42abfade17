package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * One after-sale (refund) request; mirror holds the goods as they were ordered.
 */
data class AfterSaleBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("audit_time")
    val auditTime: Long? = null,
    @SerializedName("audit_desc")
    val auditDesc: String? = null,
    @SerializedName("mirror")
    val mirror: GoodsBean? = null
)
