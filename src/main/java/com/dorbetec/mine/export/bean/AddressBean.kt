package com.dorbetec.mine.export.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A delivery address; detailArea is the province/city/area text of cityId. Parcelable so it can
 * be passed to the address editor.
 */
@Parcelize
data class AddressBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("detail_area")
    val detailArea: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable
