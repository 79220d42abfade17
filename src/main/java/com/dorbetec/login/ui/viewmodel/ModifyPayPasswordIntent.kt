/*
 * Sealed IUiIntent with one case, carrying a code and the new password for this screen.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class ModifyPayPasswordIntent : IUiIntent{
    data class ModifyPassword(val code:String,val password:String) : ModifyPayPasswordIntent() //重置密码
}
