/*
 * Holds the add-address success flag together with an area string.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class AddAddressUiState(
    val success: Boolean,
    val area: String
) : IUiState
