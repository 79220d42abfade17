/*
 * Sealed IUiIntent set for account actions: the agreement checkbox state, and logout with a force
 * flag.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class AccountIntent : IUiIntent {
    data class AgreementCheck(val checked: Boolean) : AccountIntent() // 协议勾选
    data class Logout( val force: Boolean) : AccountIntent() // 注销账号
}
