/*
 * Holds the Alipay order string sent as a single-shot payment state.
 */
package com.dorbetec.cashier.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

data class AlipayUIState(
    val orderStr: String,
) : ISingleUiState
