/*
 * Intents for the withdraw screen; most cases are data-free singletons, while ChangeSelect and
 * ApplyWithdraw carry values.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.consts.WithdrawAccount
import com.dorbetec.personalize.mvi.IUiIntent

sealed class WithdrawIntent : IUiIntent {
    object Init : WithdrawIntent()
    object Reset : WithdrawIntent()
    object SelectBank : WithdrawIntent()
    object SelectAlipay : WithdrawIntent()
    data class ChangeSelect(val type: WithdrawAccount) : WithdrawIntent() {
        fun readType() = type
    }
    object Submit : WithdrawIntent()
    /**
     * Money and password stay as raw strings; each read method just returns the matching property.
     */
    data class ApplyWithdraw(
        val accountId: String,
        val money: String,
        val password: String
    ) : WithdrawIntent() {
        fun readAccountId() = accountId
        fun readMoney() = money
        fun readPassword() = password
    }
}
