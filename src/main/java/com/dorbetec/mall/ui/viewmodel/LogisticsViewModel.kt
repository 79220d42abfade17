/*
 * Holds the logistics details of one goods item and shows them on request, with no network access.
 * Init stores the cover and the LogisticsBean in fields, and Load maps those fields into
 * LogisticsUiState.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.LogisticsBean
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogisticsViewModel @Inject constructor() : MviViewModel<LogisticsUiState, LogisticsIntent>() {

    /**
     * Set only by Init and null before it, so a Load sent first shows an empty cover.
     */
    private var cover: String? = null

    private var logistics: LogisticsBean? = null

    override fun createInitialState(): LogisticsUiState {
        return LogisticsUiState()
    }

    /**
     * Init only stores the goods cover and logistics data without touching the state, so the screen
     * shows nothing until a Load is sent.
     */
    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is LogisticsIntent.Init -> {
                cover = uiIntent.goodsCover
                logistics = uiIntent.logisticsInfo
            }

            is LogisticsIntent.Load -> {
                // Copies the field into a local, so the state update below uses the value present
                // when Load is handled.
                val logistics = this.logistics
                sendUiState {
                    // Each missing value becomes an empty string or an empty list, so the state
                    // never holds nulls from these fields.
                    copy(
                        goodsCover = cover ?: "",
                        currentStatus = logistics?.logisticsStatusDesc ?: "",
                        company = logistics?.logisticsCompanyName ?: "",
                        no = logistics?.mailNo ?: "",
                        logistics = logistics?.logisticsTraceDetailList ?: emptyList()
                    )
                }
            }
        }
    }
}
