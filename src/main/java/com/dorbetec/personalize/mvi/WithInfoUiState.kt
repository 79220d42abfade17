/*
 * Holds one user info result and one account info result together as a single UI state; the
 * getters return them unchanged.
 */
package com.dorbetec.personalize.mvi

data class WithInfoUiState(val userInfoUiState: UserInfoResult, val accountInfoUiState: AccountInfoResult) : IUiState {
    fun getAccountInfo(): AccountInfoResult {
        return accountInfoUiState;
    }

    fun getUserInfo(): UserInfoResult {
        return userInfoUiState;
    }
}
