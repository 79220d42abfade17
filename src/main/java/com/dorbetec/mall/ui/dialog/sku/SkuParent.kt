/*
 * Groups one spec name with the option values collected under it.
 */
package com.dorbetec.mall.ui.dialog.sku

data class SkuParent(
    val name: String, val child: MutableList<SkuChild> = mutableListOf()
)
