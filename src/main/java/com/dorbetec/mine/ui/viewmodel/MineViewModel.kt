/*
 * Holds the Mine screen state, starting from its defaults. It takes no injected dependencies and
 * ignores every intent.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor(
) : WithUserInfoViewModel<MineUiState, MineIntent>() {

    /**
     * The body is empty, so no intent changes the state in this class.
     */
    override fun handleUiIntent(uiIntent: IUiIntent) {}

    override fun createInitialState(): MineUiState = MineUiState()
}
