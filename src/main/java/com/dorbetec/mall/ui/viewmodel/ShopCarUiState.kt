/*
 * Holds the cart screen's state; shops stays null until set, and totalPrice starts at 0.0.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.CartShopBean
import com.dorbetec.personalize.mvi.IUiState

data class ShopCarUiState(
    val shops: List<CartShopBean>? = null,
    val totalPrice: Double = 0.0,
    val isEdit: Boolean = false,
    val isSelectAll: Boolean = false,
) : IUiState
