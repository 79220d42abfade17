package com.dorbetec.mine.export.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 收货地址; status 2 marks the default address.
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
