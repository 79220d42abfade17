/*
 * Holds the outcome of an apply request, a success flag and a message, which default to not
 * applied.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class VipApplyUiState(
    val applySuccess: Boolean = false,
    val toast: String = ""
) : IUiState
