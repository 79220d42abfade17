/*
 * Changes a password through the repository using a code and the new password, then marks the UI
 * state successful. The state starts from its default constructor, and only the onSuccess of a
 * ModifyPassword request sets success to true.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.login.data.UserRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyPayPasswordViewModel @Inject constructor(private val loginRepository: UserRepository) :
    MviViewModel<ModifyPayPasswordUiState, ModifyPayPasswordIntent>() {
    override fun createInitialState(): ModifyPayPasswordUiState {
        return ModifyPayPasswordUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // Intents of any other type match no branch and have no effect.
        when (uiIntent) {
            is ModifyPayPasswordIntent.ModifyPassword -> {
                request({
                    loginRepository.changePassword(uiIntent.code, uiIntent.password)
                }) {
                    onSuccess = {
                        sendUiState { copy(success = true) }
                    }
                }
            }
        }
    }
}
