package com.dorbetec.cashier.bean

import com.dorbetec.cashier.export.consts.PayMethod

/**
 * Pairs a payment method with whether it is selected, unselected by default.
 */
data class PayMethodBean(
    val payMethod: PayMethod,
    val isSelected: Boolean = false
)
