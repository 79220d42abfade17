/*
 * Holds a member review record that Gson fills from snake_case JSON keys; every field is nullable
 * and defaults to null, so a missing key stays null.
 */
package com.dorbetec.login.export.bean

import com.google.gson.annotations.SerializedName

data class UserCheckBean(
    /**
    创建时间
     */
    @SerializedName("create_time")
    val createTime: Int? = null,
    /**
    会员名称
     */
    @SerializedName("name")
    val name: String? = null,
    /**
    会员编号
     */
    @SerializedName("num")
    val num: String? = null,
    /**
    审核状态
     */
    @SerializedName("status")
    val status: Int? = null
)
