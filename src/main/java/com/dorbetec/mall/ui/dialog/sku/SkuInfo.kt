package com.dorbetec.mall.ui.dialog.sku

/**
 * One buyable combination of specs: name is the spec string ("颜色:红;尺寸:L;"), num the stock.
 */
data class SkuInfo(
    val name: String? = null,
    val num: Int? = null,
    val id: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val cover: String? = null,
)
