/*
 * Declares a sealed UI state whose only variant is the Default object.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

sealed class ViewUiState : ISingleUiState {
    object Default : ViewUiState()
}
