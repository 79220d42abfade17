/*
 * Handles profile edits: an UpdateUserInfo intent sends the avatar and nickname to the repository,
 * and a successful request sets saveSuccess, which starts false, to true.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountInfoViewModel  @Inject constructor(
    private val mineRepository: MineRepository
): WithUserInfoViewModel<AccountInfoUiState, UserInfoIntent>(){
    override fun createInitialState(): AccountInfoUiState {
        return AccountInfoUiState(saveSuccess = false)
    }

    /**
     * Intents other than UpdateUserInfo match no branch and are ignored.
     */
    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is UserInfoIntent.UpdateUserInfo -> {
                // Only onSuccess is supplied, so this code changes state only on success; a failed
                // update leaves saveSuccess as it was.
                request(
                    block = {
                        mineRepository.updateProfile(uiIntent.avatar,uiIntent.nickname)
                    },
                    callback = {
                        onSuccess = {
                            sendUiState { copy(saveSuccess = true) }
                        }
                    }
                )
            }
        }
    }
}
