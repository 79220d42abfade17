/*
 * Wraps the image list that GoodsBean.desc reads from the JSON key "images".
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

data class ImagesBean(
    @SerializedName("images")
    val images: List<String>,
)
