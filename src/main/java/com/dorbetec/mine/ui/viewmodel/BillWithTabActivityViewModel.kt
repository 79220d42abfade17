/*
 * Turns a month chosen on the bill tabs into the label shown for it. ChangeMonth stores the raw
 * time together with a label in BillTimeUiState.
 */
package com.dorbetec.mine.ui.viewmodel

import android.util.Log
import com.dorbetec.core.utils.DateFormatter
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BillWithTabActivityViewModel @Inject constructor() :
    WithUserInfoViewModel<BillTimeUiState, BillWithTabIntent>() {
    override fun createInitialState() = BillTimeUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (val intent = uiIntent) {
            is BillWithTabIntent.ChangeMonth -> {
                Log.d("TAG", "time=${intent.time}")
                // A time in the current month gets a fixed label; any other month is written as
                // year and month in yyyy-MM form.
                val timeStr = if (DateFormatter.isCurrentMonth(intent.time)) "本月"
                else DateFormatter.format(intent.time, "yyyy-MM")
                Log.d("TAG", "timeStr=$timeStr")
                // The raw time is kept next to the label, so later bill queries can use the exact
                // value.
                sendUiState { copy(time = intent.time, timeStr = timeStr) }
            }

        }
    }

}
