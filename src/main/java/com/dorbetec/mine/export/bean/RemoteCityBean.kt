/*
 * Holds one region record that Gson fills from JSON and that Android passes as a Parcelable; child
 * nests the same type, so records can form a tree.
 */
package com.dorbetec.mine.export.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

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
     * Joins with no separator, and a null field prints as "null": province "A" and city null give
     * "Anull".
     */
    fun getProvinceCityName() :String{
        return "$province$city"
    }

    /**
     * Adds area to the same join: "A", "B", "C" give "ABC".
     */
    fun getProvinceCityAreaName():String{
        return "$province$city$area"
    }
}
