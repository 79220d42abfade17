/*
 * Sealed set of one-off UI effects: showing SKU choices with an optional cover, a cart-addition
 * signal, and a buy effect carrying order confirmation data.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.ui.dialog.sku.SkuInfo
import com.dorbetec.personalize.mvi.ISingleUiState

/**
 * 商品界面副作用
 */
sealed class GoodsDetailUiEffect : ISingleUiState {

    data class ShowSku(
        val goodsCover: String? = null,
        val skus: List<SkuInfo>? = null,
    ) : GoodsDetailUiEffect()

    object AddToCartSuccessEffect : GoodsDetailUiEffect()

    data class Buy(val confirmOrderInfo: ConfirmOrderInfoBean) :
        GoodsDetailUiEffect()
}
