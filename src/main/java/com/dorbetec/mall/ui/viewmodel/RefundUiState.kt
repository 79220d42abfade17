/*
 * Sealed states in which each case carries one string list, holding either refund types or refund
 * reasons.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

sealed class RefundUiState : ISingleUiState {
    data class RefundTypeUiState(val refundType: List<String>) : RefundUiState()

    data class RefundReasonUiState(val refundReason: List<String>) : RefundUiState()
}
