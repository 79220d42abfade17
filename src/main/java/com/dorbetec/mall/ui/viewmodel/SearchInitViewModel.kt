/*
 * Keeps search history and the current search key in UI state, with DataCache as storage.
 * ReloadIntent starts a collector that pushes each distinct history value into state. AddHistory
 * and ClearHistoryIntent only write to DataCache, so state changes only if that flow emits
 * afterward.
 */
package com.dorbetec.mall.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class SearchInitViewModel @Inject constructor() : MviViewModel<SearchInitUiState, HistoryIntent>() {

    override fun createInitialState(): SearchInitUiState = SearchInitUiState()
    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is HistoryIntent.ReloadIntent -> {
                // Each ReloadIntent launches another collector that runs until viewModelScope is
                // cancelled.
                viewModelScope.launch {
                    DataCache.getSearchHistory().distinctUntilChanged().collect {
                        sendUiState {
                            copy(history = it)
                        }
                    }
                }
            }

            is HistoryIntent.AddHistory -> {
                DataCache.saveSearchHistory(uiIntent.key)
            }

            is HistoryIntent.ClearHistoryIntent -> {
                DataCache.deleteSearchHistory()
            }

            is HistoryIntent.Search -> {
                // Only stores the key; no lookup happens here.
                sendUiState {
                    copy(key = uiIntent.Key)
                }
            }

            else -> {}
        }
    }
}
