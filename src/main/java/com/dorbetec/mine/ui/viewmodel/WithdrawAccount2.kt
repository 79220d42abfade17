package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.ISingleUiState

/**
 * Single-shot state: each subtype carries a withdrawal account, bank card with bank name, Alipay
 * without.
 */
sealed class WithdrawAccount2 : ISingleUiState {
    data class BankAccount(//银行卡
        val name: String?,//姓名
        val account: String?,//卡号
        val bank: String?,//开户行
    ) : WithdrawAccount2()

    data class AlipayAccount(//支付宝
        val name: String?,//姓名
        val account: String?,//账号
    ) : WithdrawAccount2()
}
