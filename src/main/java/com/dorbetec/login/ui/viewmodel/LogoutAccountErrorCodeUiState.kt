package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

/**
 * 错误码（限制是否能注销账户）
 *
 * code
 * msg
 *
 */
data class LogoutAccountErrorCodeUiState(
    val code: String,
    val msg: String,
) : ISingleUiState
