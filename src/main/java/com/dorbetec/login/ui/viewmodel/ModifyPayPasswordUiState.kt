package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

/**
 * 修改支付密码
 */

data class ModifyPayPasswordUiState(
    val success : Boolean = false,
) : IUiState
