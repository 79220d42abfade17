/*
 * Intents that bind a withdrawal account to either Alipay or a bank.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class BindIntent : IUiIntent {
    data class BindAlipay(val name: String, val account: String) : BindIntent()
    /**
     * A bank binding takes a bank string on top of the name and account.
     */
    data class BindBank(val name: String, val account: String, val bank: String) : BindIntent()
}
