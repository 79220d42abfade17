/*
 * Intent to update user info; avatar and nickname may each be null.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class UserInfoIntent : IUiIntent {
    data class UpdateUserInfo(
        val avatar: String?,
        val nickname: String?,
    ) : UserInfoIntent()
}
