/*
 * Bill-time state; the default time is read from the clock each time one is built.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class BillTimeUiState(
    val time: Long = System.currentTimeMillis(),
    val timeStr: String = "本月"
) : IUiState
