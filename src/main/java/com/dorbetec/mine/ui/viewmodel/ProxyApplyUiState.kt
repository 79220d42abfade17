/*
 * State holding one flag, applySuccess, which starts false.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class ProxyApplyUiState(
    val applySuccess: Boolean = false
) : IUiState
