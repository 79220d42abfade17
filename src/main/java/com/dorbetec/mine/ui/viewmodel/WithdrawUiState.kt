/*
 * Withdraw screen state with separate bank and alipay selection flags, both false until set, plus
 * account texts and tips.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class WithdrawUiState(
    val success: Boolean = false,
    val tips: String = "",
    val alipayAccount: String = "",
    val bankAccount: String = "",
    val bankSelected: Boolean = false,
    val alipaySelected: Boolean = false,
    val accountId: String = ""
) : IUiState
