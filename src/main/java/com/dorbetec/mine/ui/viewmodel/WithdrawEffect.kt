/*
 * Every field is nullable, so consumers must handle a missing name, number or bank. These are data
 * classes, so two effects with the same fields are equal.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

/**
 * Single-shot state: each subtype carries a withdrawal account, bank card with bank name, Alipay
 * without.
 */
sealed class WithdrawEffect : ISingleUiState {
    data class BankAccount(//银行卡
        val accountName: String?,//姓名
        val accountNumber: String?,//卡号
        val bankName: String?,//开户行
    ) : WithdrawEffect()

    data class AlipayAccount(//支付宝
        val accountName: String?,//姓名
        val accountNumber: String?,//账号
    ) : WithdrawEffect()
}
