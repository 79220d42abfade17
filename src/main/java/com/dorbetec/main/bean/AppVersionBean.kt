package com.dorbetec.main.bean

import com.google.gson.annotations.SerializedName

/**
 * @Package:     com.dorbetec.main.bean
 *@Description: app版本更新监听Bean
 */
data class AppVersionBean(
    @SerializedName("bundle_id")
    var bundleId: String? = null,
    @SerializedName("create_time")
    var createTime: Int? = null,
    @SerializedName("delete_time")
    var deleteTime: Int? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("release")
    var release: Release? = null, // 版本号
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("store_url")
    var storeUrl: Any? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("update_time")
    var updateTime: Int? = null
)
