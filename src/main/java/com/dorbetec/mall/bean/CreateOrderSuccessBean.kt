/*
 * Wraps the order ID from the order-creation response. The ID stays null when the JSON has no id
 * key.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

data class CreateOrderSuccessBean(
    // 订单ID
    @SerializedName("id")
    val id: String? = null
)
