package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.personalize.mvi.IUiState

/**
 * 商品列表 UI 状态
 */
data class GoodsListUiState(
    val banner: List<BannerBean>? = null,
    val goods: List<GoodsBean>? = null,
    val hasNextPage: Boolean = false
) : IUiState
