package com.dorbetec.main.bean

import com.google.gson.annotations.SerializedName

/**
 * @Package:     com.dorbetec.main.bean
 *@Description: app是否已审核
 */
data class HiddenBean(
    @SerializedName("hidden")
    val hidden: Boolean = false
)
