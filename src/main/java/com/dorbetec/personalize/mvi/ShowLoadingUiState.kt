package com.dorbetec.personalize.mvi

/**
 * 展示加载状态UI类
 */
data class ShowLoadingUiState(
    // 展示加载中内容
    val msg: String = "加载中"
) : ISingleUiState
