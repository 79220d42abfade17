/*
 * Account-info loading state: Idle until data arrives, then Success holding the bean.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.mine.export.bean.AccountInfoBean

sealed class AccountInfoResult {
    object Idle : AccountInfoResult()
    data class Success(val accountInfo: AccountInfoBean) : AccountInfoResult()
}
