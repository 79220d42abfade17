/*
 * Describes one category read by Gson. Because icon is typed Any, Gson picks its runtime type from
 * the JSON value.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no annotation, so Gson maps it to the key isSelected.
 */
data class CategoryBean(
    @SerializedName("icon")
    val icon: Any? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    val isSelected: Boolean = false
)
