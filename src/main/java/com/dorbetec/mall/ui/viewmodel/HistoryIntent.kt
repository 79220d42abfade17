/*
 * Defines the search-history intents: search by a key, reload, clear all history, or add one key.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class HistoryIntent : IUiIntent {
    data class Search(val Key: String) : HistoryIntent()

    object ReloadIntent : HistoryIntent()

    object ClearHistoryIntent : HistoryIntent()

    data class AddHistory(val key: String) : HistoryIntent()
}
