package com.dorbetec.personalize.mvi

/**
 * 展示Toast的UI类
 */
data class ToastUiState(
    // toast展示的内容
    val toast: String
) : ISingleUiState
