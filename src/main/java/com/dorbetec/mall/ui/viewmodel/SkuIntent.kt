/*
 * Lists the intents for choosing an SKU: close, confirm, add an SKU id with a count to the cart,
 * or buy.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.ui.dialog.sku.SkuInfo
import com.dorbetec.personalize.mvi.IUiIntent

sealed class SkuIntent : IUiIntent {
    object Dismiss : SkuIntent()
    object Confirm : SkuIntent()
    data class AddCart(val skuId: String, val num: Int) : SkuIntent()
    data class Buy(val skuInfo: SkuInfo, val num: Int) : SkuIntent()
}
