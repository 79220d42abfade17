package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

//修改密码
data class ModifyPasswordUiState(
    val updateSuccess : Boolean ,
) : IUiState
