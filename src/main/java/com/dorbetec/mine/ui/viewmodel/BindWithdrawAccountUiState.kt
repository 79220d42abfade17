/*
 * State of binding a withdraw account; success is false unless set.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class BindWithdrawAccountUiState(
    val success: Boolean = false
) : IUiState
