/*
 * Search screen state holding the history list and the key, both null by default.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class SearchInitUiState(
    val history: List<String>? = null,
    val key: String? = null
) : IUiState
