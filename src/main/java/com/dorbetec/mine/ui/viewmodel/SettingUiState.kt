/*
 * State with one required logout flag; unlike the other states here, it has no default.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class SettingUiState(
    val logout: Boolean
) : IUiState
