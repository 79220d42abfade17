/*
 * Sealed IUiIntent with one case, carrying phone, code and the new password.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class UpdatePasswordIntent : IUiIntent{
    data class UpdatePassword(val phone: String,val code:String,val password:String) : UpdatePasswordIntent() //重置密码
}
