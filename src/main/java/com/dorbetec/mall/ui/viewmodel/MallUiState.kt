package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.CategoryBean
import com.dorbetec.mall.bean.DiamondBean
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.personalize.mvi.IUiState

/**
 * 商城界面ui状态
 */
data class MallUiState(
    val diamonds: List<DiamondBean>? = null,
    val secondCategoryList: List<CategoryBean>? = null,
    val selectCategoryName: String = "",
    val goods: List<GoodsBean>? = null,
    val categoryId: String = "",
    val page: Int = 0,
    val hasNextPage: Boolean = false,
) : IUiState
