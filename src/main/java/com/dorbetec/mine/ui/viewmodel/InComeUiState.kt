/*
 * Immutable UI state carrying one optional tips string, null by default.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class InComeUiState(
    val tips: String? = null
) : IUiState
