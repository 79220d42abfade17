/*
 * Turns a share request into UI state by fetching the share config from MineRepository and, on
 * success, expanding it into a list of ShareBean entries stored as ShareUiState.data; any other
 * intent is ignored.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.ShareBean
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor(private val mineRepository: MineRepository) :
    MviViewModel<ShareUiState, ShareIntent>() {
    override fun createInitialState(): ShareUiState {
        return ShareUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when(uiIntent) {
            is ShareIntent.ShareRequest -> {
                request({
                    mineRepository.getShareConfig()
                }) {
                    onSuccess {
                        // Each bean reuses the config's name, icon, code and url and differs only
                        // in its image, so three images give three beans; a null config or null
                        // images leaves the list empty.
                        val list = arrayListOf<ShareBean>()
                        // One share entry per configured image
                        it?.images?.forEach { image ->
                            list.add(ShareBean(it.name, it.icon, image, it.code, it.url))
                        }
                        sendUiState {
                            copy(data = list)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
