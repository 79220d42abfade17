/*
 * Loads a fan list from the repository when a GetList intent arrives and stores it in the screen
 * state. Any other intent goes to an empty branch and does nothing.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FansListViewModel @Inject constructor(private val mineRepository: MineRepository) :
    MviViewModel<FansListUiState, UserListIntent>() {

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is UserListIntent.GetList -> {
                // The intent's type and uid go to getFans unchanged, and only the success path is
                // handled here.
                request(block = { mineRepository.getFans(uiIntent.type, uiIntent.uid) }) {
                    onSuccess {
                        sendUiState {
                            copy(
                                fansList = it
                            )
                        }
                        // Sent after the list is stored, so the idle single state always follows
                        // the state update.
                        sendSingleUiState(IdleUiState)
                    }
                }
            }

            else -> {}
        }
    }

    override fun createInitialState(): FansListUiState = FansListUiState()
}
