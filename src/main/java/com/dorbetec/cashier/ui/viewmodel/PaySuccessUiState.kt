/*
 * Pairs a price with a PayMethod in one data state object whose toString shows both values.
 */
package com.dorbetec.cashier.ui.viewmodel

import com.dorbetec.cashier.export.consts.PayMethod
import com.dorbetec.personalize.mvi.ISingleUiState

data class PaySuccessUiState(val price: Double, val method: PayMethod) : ISingleUiState {
    override fun toString(): String {
        return "PaySuccessUIState(price=${price}, method=${method})"
    }
}
