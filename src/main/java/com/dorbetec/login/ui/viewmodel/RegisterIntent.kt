/*
 * Sealed IUiIntent with one case, carrying phone, password, code and invite code for registration.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class RegisterIntent : IUiIntent{
    data class Register(val phone:String,val password : String,val code : String,val inviteCode: String) : RegisterIntent()     //注册
}
