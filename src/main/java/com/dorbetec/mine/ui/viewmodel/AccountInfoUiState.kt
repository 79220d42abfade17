/*
 * Holds one flag, saveSuccess, as the screen's IUiState.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class AccountInfoUiState(
    val saveSuccess: Boolean
) : IUiState
