/*
 * Defines the closed set of cashier intents: an argument-free Empty, three order actions keyed by
 * an order id string, and a method change keyed by a position.
 */
package com.dorbetec.cashier.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class CashierIntent : IUiIntent {
    object Empty : CashierIntent()
    data class GetOrderInfo(val orderId: String) : CashierIntent() {
        override fun toString(): String {
            return "GetOrderInfo(orderId=${orderId})"
        }
    }

    data class GetOrderInfoStatus(val orderId: String) : CashierIntent() {
        override fun toString(): String {
            return "GetOrderInfoStatus(orderId=${orderId})"
        }
    }

    data class Pay(val orderId: String) : CashierIntent() {
        override fun toString(): String {
            return "Pay(orderId=${orderId})"
        }
    }

    /**
     * Only an Int is carried; no range check happens here.
     */
    data class ChangeMethod(val position: Int) : CashierIntent() {
        override fun toString(): String {
            return "ChangeMethod(position=${position})"
        }
    }
}
