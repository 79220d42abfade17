package com.dorbetec.login.export.bean

import com.google.gson.annotations.SerializedName

/**
 * 登录用户信息
 * **/
data class UserInfoBean(
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("create_time")
    var createTime: Int? = null,
    @SerializedName("delete_time")
    var deleteTime: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("update_time")
    var updateTime: Int? = null,
    @SerializedName("has_check")
    var hasCheck: Boolean? = false,
    @SerializedName("check")
    var userCheck: UserCheckBean? = null,
    @SerializedName("node")
    var node: UserNode? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    @SerializedName("city")
    var city: RemoteCityBean? = null,
)
