/*
 * Holds one location record that Gson fills from snake_case JSON keys; child nests records of the
 * same type, forming a tree of any depth.
 */
package com.dorbetec.login.export.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor only, so the two computed
 * names are rebuilt on read rather than written, and a new field must go in the constructor to
 * survive parceling.
 */
@Parcelize
data class RemoteCityBean(
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("area_id")
    var areaId: String? = null,
    @SerializedName("child")
    var child: List<RemoteCityBean>? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("city_alias_name")
    var cityAliasName: String? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("province_alias_name")
    var provinceAliasName: String? = null,
    @SerializedName("province_id")
    var provinceId: String? = null,
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("region_id")
    var regionId: String? = null,
    @SerializedName("status")
    var status: Int? = null
) : Parcelable {
    /**
     * 获取省市区字符串
     */
    val provinceCityAreaName: String
        get() = province + city + area

    /**
     * 获取省市字符串
     */
    val provinceCityName: String
        get() = province + city

}
