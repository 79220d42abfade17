/*
 * Works like the proxy screen's view model, but it asks the repository for the VIP partner type
 * and runs on LoadIntent.Load. The fetched record is copied into MyVipUiState.info, then
 * IdleUiState is sent as a single event; other intents do nothing.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.mine.export.consts.PartnerType
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * des:  个人中心-我的VIP
 */
@HiltViewModel
class MyVipViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : MviViewModel<MyVipUiState, LoadIntent>() {


    override fun createInitialState() = MyVipUiState()


    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is LoadIntent.Load -> {
                request({
                    // Passes the VIP partner type to the same repository call that the proxy
                    // screen uses.
                    mineRepository.getPartnerInfo(PartnerType.VIP.type)
                }) {
                    onSuccess {
                        sendUiState { copy(info = it) }
                        sendSingleUiState(IdleUiState)
                    }
                }
            }

            else -> {}
        }
    }
}
