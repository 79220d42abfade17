/*
 * Carries address fields under Gson key names.
 */
package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so callers can fill them in one at a time; every field defaults to null,
 * and cityId maps to "city_id".
 */
data class EditAddressParam(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("status")
    var status: Int? = null
)
