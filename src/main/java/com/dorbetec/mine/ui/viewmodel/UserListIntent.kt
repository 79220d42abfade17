/*
 * Defines one intent requesting a user list by uid and type.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class UserListIntent : IUiIntent {
    data class GetList(
        val type: Int,//0关注，1粉丝
        val uid: String,
    ) : UserListIntent()
}
