/*
 * Holds one order parsed by Gson from JSON: its contact, city, shipping trace, timing and payment
 * fields, plus the nested OrderChildBean entries under the "child" key.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName
import com.dorbetec.mine.export.bean.RemoteCityBean

/**
 * Every property is nullable with a null default, so a key absent from the JSON stays null;
 * "price" fills totalPrice and "expire_second" fills expire, and the var properties can be
 * reassigned after parsing.
 */
data class OrderBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("price")
    val totalPrice: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("city")
    var city: RemoteCityBean? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("tracking")
    var tracking: String? = null,
    @SerializedName("trace")
    var trace: LogisticsBean? = null,
    @SerializedName("create_time")
    var createTime: Long? = null,
    @SerializedName("expire_second")
    var expire: Long? = null,
    @SerializedName("pay_time")
    var payTime: Long? = null,
    @SerializedName("pay_type")
    var payType: String? = null,
    @SerializedName("cancel_time")
    var cancelTime: Long? = null,
    @SerializedName("child")
    val child: List<OrderChildBean>? = null
)
