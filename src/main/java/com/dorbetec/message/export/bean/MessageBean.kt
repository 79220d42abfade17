/*
 * Message data read from JSON keys id, create_time, content and type; Parcelable so it can be
 * passed as a routing argument.
 */
package com.dorbetec.message.export.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageBean(
    @SerializedName("id") val id: String? = null,
    @SerializedName("create_time") val time: Long? = null,
    @SerializedName("content") val message: String? = null,
    @SerializedName("type") val type: String
): Parcelable
