/*
 * Fetches the partner record for the proxy type when VipIntent.Default arrives and keeps it in
 * MyProxyUiState.info; any other intent is ignored. Only the success branch of request is handled
 * here, so the state changes only when the repository call succeeds.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.mine.export.consts.PartnerType
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyProxyViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : MviViewModel<MyProxyUiState, VipIntent>() {


    override fun createInitialState() = MyProxyUiState()


    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is VipIntent.Default -> {
                request({
                    mineRepository.getPartnerInfo(PartnerType.PROXY.type)
                }) {
                    onSuccess {
                        // The result is stored in the state before IdleUiState is sent as a single
                        // event.
                        sendUiState { copy(info = it) }
                        sendSingleUiState(IdleUiState)
                    }

                }
            }

            else -> {}
        }
    }
}
