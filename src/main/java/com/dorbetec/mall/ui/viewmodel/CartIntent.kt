/*
 * Defines the cart screen's user actions as IUiIntent subtypes; because the class is sealed, a
 * `when` over them can be checked for exhaustiveness.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class CartIntent : IUiIntent {

    /**
     * Only cartId is required; skuId and num default to null, so an update can carry either, both
     * or neither.
     */
    data class PostUpdateCart(
        val cartId: String,
        val skuId: String? = null,
        val num: Int? = null
    ) : CartIntent()

    data class SelectShop(val id: String) : CartIntent()
    data class SelectGoods(val shopId: String, val cartId: String) : CartIntent()
    data class SelectAll(val isSelected: Boolean) : CartIntent()
    object SelectNone : CartIntent()
    object DeleteGoods : CartIntent()
    object ClearCart : CartIntent()
    object Checkout : CartIntent()

    data class ChangeNum(val shopId: String, val cartId: String, val num: Int) : CartIntent()

}
