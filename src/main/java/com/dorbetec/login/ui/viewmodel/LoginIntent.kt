/*
 * Sealed IUiIntent set for login: password or code sign-in, each carrying the phone, plus a check
 * of whether a phone is registered; because it is sealed, a when over it can be exhaustive.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class LoginIntent : IUiIntent{
    data class LoginByPassword(val phone:String, val password:String) : LoginIntent() //密码登录
    data class LoginByCode(val phone:String, val code:String) : LoginIntent()         //验证码登录
    data class CheckPhoneIsRegister(val phone:String) : LoginIntent()               //验证手机号是否注册过
}
