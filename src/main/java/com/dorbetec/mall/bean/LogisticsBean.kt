/*
 * Describes one shipment's tracking record: Gson fills each field from the JSON key named in its
 * SerializedName, and Parcelize generates the Parcelable code so the whole record, including its
 * nested trace entries, can be passed between Android components. Keys missing from the JSON leave
 * fields null.
 */
package com.dorbetec.mall.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field except the trace list is a String, so times and statuses here stay as raw text.
 * Callers must handle a null or empty logisticsTraceDetailList.
 */
@Parcelize
data class LogisticsBean(
    @SerializedName("courier")
    val courier: String? = null,
    @SerializedName("courierPhone")
    val courierPhone: String? = null,
    @SerializedName("cpCode")
    val cpCode: String? = null,
    @SerializedName("cpMobile")
    val cpMobile: String? = null,
    @SerializedName("cpUrl")
    val cpUrl: String? = null,
    @SerializedName("logisticsCompanyName")
    val logisticsCompanyName: String? = null,
    @SerializedName("logisticsStatus")
    val logisticsStatus: String? = null,
    @SerializedName("logisticsStatusDesc")
    val logisticsStatusDesc: String? = null,
    @SerializedName("logisticsTraceDetailList")
    val logisticsTraceDetailList: List<LogisticsItemBean>? = null,
    @SerializedName("mailNo")
    val mailNo: String? = null,
    @SerializedName("takeTime")
    val takeTime: String? = null,
    @SerializedName("theLastMessage")
    val theLastMessage: String? = null,
    @SerializedName("theLastTime")
    val theLastTime: String? = null

) : Parcelable
