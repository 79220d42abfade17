/*
 * Holds one trace event in a shipment's history, stored in LogisticsBean's trace list and parsed
 * and parcelled the same way.
 */
package com.dorbetec.mall.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only time is numeric, a nullable Long, so callers must check for null before formatting it.
 */
@Parcelize
data class LogisticsItemBean(
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("areaName")
    val areaName: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("logisticsStatus")
    val logisticsStatus: String? = null,
    @SerializedName("subLogisticsStatus")
    val subLogisticsStatus: String? = null,
    @SerializedName("time")
    val time: Long? = null
) : Parcelable
