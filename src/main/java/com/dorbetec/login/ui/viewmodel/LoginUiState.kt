package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

//登录
data class LoginUiState(
    val isLogin : Boolean //登录成功
) : IUiState
