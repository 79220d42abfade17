/*
 * Bundles goods query parameters; page defaults to 1 and every other field to null.
 */
package com.dorbetec.mall.ui.viewmodel

data class GoodsParams(
    val page: Int = 1,
    val sort: String? = null,
    val cid: String? = null,
    val keywords: String? = null,
    val type: Int? = null,
    val hot: Boolean? = null
)
