/*
 * Mine screen state with an optional code, which is null by default.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class MineUiState(
    val code: String? = null
) : IUiState
