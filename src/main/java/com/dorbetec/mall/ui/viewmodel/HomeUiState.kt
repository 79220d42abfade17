/*
 * Home screen state in which each list stays null until it is set, and hasNextPage starts as
 * false.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.bean.DiamondBean
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.personalize.mvi.IUiState

data class HomeUiState(
    val diamonds: List<DiamondBean>? = null,
    val banners: List<BannerBean>? = null,
    val goods: List<GoodsBean>? = null,
    val hasNextPage: Boolean = false
) : IUiState
