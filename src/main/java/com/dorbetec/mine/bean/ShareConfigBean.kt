package com.dorbetec.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 分享配置: the user's name, icon, invite code and url, and the poster images.
 */
data class ShareConfigBean(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("images")
    val images: List<String>? = null
)
