package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

// UI状态数据类
data class AfterSaleUiState(
    val images: List<String>? = null,  // 图片列表
    val success: Boolean = false       // 是否成功
    ) : IUiState
