/*
 * Fetches fan management data from the repository on a load intent and copies it into the screen
 * state. The request takes no arguments.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FansManagerViewModel @Inject constructor(private val mineRepository: MineRepository) :
    MviViewModel<FansManagerUiState, FansManagerUiIntent>() {

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // Only the load intent has a branch, so any other intent does nothing.
        when (uiIntent) {
            is FansManagerUiIntent.FansManagerLoadIntent -> {
                request(block = { mineRepository.getFansData() }) {
                    onSuccess {
                        // A null result keeps the previous data instead of clearing it.
                        it?.let {
                            sendUiState { copy(
                                data = it
                            ) }
                        }
                        // Sent whether or not the result was null, so every successful request
                        // ends with the idle single state.
                        sendSingleUiState(IdleUiState)
                    }
                }
            }
        }
    }

    override fun createInitialState(): FansManagerUiState = FansManagerUiState()
}
