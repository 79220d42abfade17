/*
 * Holds the cashier's state as one immutable data snapshot; a changed state is made with copy.
 */
package com.dorbetec.cashier.ui.viewmodel

import com.dorbetec.cashier.bean.PayMethodBean
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.personalize.mvi.IUiState

/**
 * Defaults let a bare CashierUiState() be built: null methods, text and status, price 0.0 and time
 * -1.
 */
data class CashierUiState(
    val methods: List<PayMethodBean>? = null,
    val price: Double = 0.0,
    val time: Long = -1,
    val buttonText: String? = null,
    val status: OrderStatus? = null
) : IUiState {
    override fun toString(): String {
        return "CashierUiState(" +
                "methods=$methods, " +
                "price=$price, " +
                "time=$time, " +
                "buttonText=$buttonText, " +
                "status=$status" +
                ")"
    }
}
