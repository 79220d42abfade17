/*
 * Holds Main's UI state, where message stays null until one is supplied.
 */
package com.dorbetec.main.ui.viewmodel

import com.dorbetec.message.export.bean.MessageBean
import com.dorbetec.personalize.mvi.IUiState

data class MainUiState(
    val message: MessageBean? = null
): IUiState
