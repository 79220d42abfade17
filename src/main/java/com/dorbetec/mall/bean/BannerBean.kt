package com.dorbetec.mall.bean

import com.dorbetec.personalize.bean.RouterBean
import com.google.gson.annotations.SerializedName

/**
 * A banner entry: the picture shown and where a tap leads.
 */
data class BannerBean(
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("skip")
    val router: RouterBean? = null
)
