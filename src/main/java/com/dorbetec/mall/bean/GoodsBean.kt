/*
 * One product as Gson reads it from JSON, with prices, stock count, images, SKU lists and the
 * chosen values.
 */
package com.dorbetec.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "head" fills cover, and "origin_price" fills originalPrice, the only field declared
 * var.
 */
data class GoodsBean(
    @SerializedName("cid")
    val cid: String? = null,
    @SerializedName("collect")
    val collect: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("head")
    val cover: String? = null,
    @SerializedName("desc")
    val desc: ImagesBean? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("origin_price")
    var originalPrice: Double? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("sku")
    val sku: List<Sku>? = null,
    @SerializedName("attr")
    val attr: List<SkuAttr>? = null,
    @SerializedName("choose")
    val choose: List<String>? = null,
) {
    /**
     * Joins choose with semicolons on each read, so ["Red","XL"] gives "Red;XL"; a null choose
     * gives an empty string.
     */
    val currentSkuName: String
        get() = choose?.joinToString(";") ?: ""
}
