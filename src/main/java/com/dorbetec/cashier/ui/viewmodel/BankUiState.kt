/*
 * Wraps one URL in a UI state object whose toString shows only that URL.
 */
package com.dorbetec.cashier.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

data class BankUiState(val url: String) : ISingleUiState {
    override fun toString(): String {
        return "BankUIState(url=${url})"
    }
}
