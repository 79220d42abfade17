/*
 * Gson maps a JSON object onto this record; every field is nullable with a null default, so any
 * key missing from the JSON stays null.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName
import com.dorbetec.personalize.bean.RouterBean

data class DiamondBean(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("skip")
    val skip: RouterBean? = null,
    @SerializedName("sort")
    val sort: Int? = null
)
