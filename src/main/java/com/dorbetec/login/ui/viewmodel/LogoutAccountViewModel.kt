/*
 * Drives an account-deletion screen where an agreement checkbox gates the delete button and a
 * Logout intent asks the repository to delete the account, optionally forced. Success sets a
 * persistent success flag in state. Failures either become a one-shot error state or a toast,
 * depending on the returned code.
 */
package com.dorbetec.login.ui.viewmodel

import com.dorbetec.login.data.UserRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogoutAccountViewModel @Inject constructor(private val loginRepository: UserRepository) :
    MviViewModel<LogoutAccountUiState, AccountIntent>() {

    override fun createInitialState(): LogoutAccountUiState {
        return LogoutAccountUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is AccountIntent.AgreementCheck -> {
                // The button's enabled flag always mirrors the checkbox, so unchecking disables it
                // again.
                sendUiState {
                    copy(
                        agreementChecked = uiIntent.checked,
                        buttonEnabled = uiIntent.checked
                    )
                }
            }

            is AccountIntent.Logout -> {
                request({ loginRepository.deleteAccount(uiIntent.force) }) {
                    onSuccess = {
                        sendUiState {
                            copy(success = true)
                        }
                    }
                    // Only codes 20117 and 20118 are emitted, with their message, as a single
                    // error state. Every other code just shows the server message as a toast.
                    onFail = { code, msg ->
                        if (code == "20117" || code == "20118") {
                            sendSingleUiState(LogoutAccountErrorCodeUiState(code, msg))
                        } else {
                            sendToast(msg)
                        }
                    }
                }
            }
        }
    }
}
