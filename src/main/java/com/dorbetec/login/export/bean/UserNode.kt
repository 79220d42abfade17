/*
 * Gson fills this from the "node" object of UserInfoBean's JSON, mapping each key to the matching
 * field; absent keys stay null.
 */
package com.dorbetec.login.export.bean

import com.google.gson.annotations.SerializedName

data class UserNode(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("tree")
    var tree: Int? = null,
    @SerializedName("vip")
    val vip: Int? = null,
    @SerializedName("agent")
    val agent: Int? = null
)
