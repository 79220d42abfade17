package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

/**
 * 注销账号
 */

data class LogoutAccountUiState(
    val buttonEnabled: Boolean = false,
    val agreementChecked: Boolean = false,
    val success: Boolean = false
) : IUiState
