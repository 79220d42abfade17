/*
 * Immutable goods detail screen state; defaults describe an empty, not-collected item.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.personalize.mvi.IUiState

data class GoodsDetailUiState(
    val banners: List<BannerBean> = emptyList(),
    val name: String = "",
    val price: Double? = null,
    val originalPrice: Double? = null,
    val collect: Boolean = false,
    val images: List<String> = emptyList(),
) : IUiState
