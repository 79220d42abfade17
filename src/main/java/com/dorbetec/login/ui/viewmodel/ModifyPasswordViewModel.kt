/*
 * Resets a password through the repository when an UpdatePassword intent arrives, then sets the UI
 * state's updateSuccess flag once the call succeeds. The state starts with the flag false, and
 * only the success callback changes it.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.login.data.UserRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(
    private val loginRepository: UserRepository
) : MviViewModel<ModifyPasswordUiState, UpdatePasswordIntent>() {
    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is UpdatePasswordIntent.UpdatePassword -> {
                // The phone, code and new password go to resetPassword unchanged; only onSuccess
                // is configured for this request.
                request({
                    loginRepository.resetPassword(uiIntent.phone, uiIntent.code, uiIntent.password)
                }) {
                    onSuccess = {
                        sendUiState {
                            copy(updateSuccess = true)
                        }
                    }
                }
            }
        }
    }

    override fun createInitialState(): ModifyPasswordUiState {
        return ModifyPasswordUiState(false)
    }

}
