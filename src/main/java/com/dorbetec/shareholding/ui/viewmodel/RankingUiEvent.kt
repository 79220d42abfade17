/*
 * Declares two parameterless ranking events, dismiss and retry, typed as UI intents.
 */
package com.dorbetec.shareholding.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class RankingUiEvent : IUiIntent {
    object RankingDismissEvent : RankingUiEvent()
    object RankingRetryEvent : RankingUiEvent()
}
