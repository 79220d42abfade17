/*
 * Bundles the splash screen's privacy, navigation and update results into a single immutable state
 * value.
 */
package com.dorbetec.main.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

data class SplashUiState(
    val showPrivacy: Boolean,
    val version: UpdateState,
    val jumpMain: Boolean,
    val jumpLogin: Boolean,
): IUiState {
    /**
     * Replaces the generated toString, and version prints through UpdateState's own toString.
     */
    override fun toString(): String {
        return "SplashUiState(showPrivacy=$showPrivacy, version=$version, jumpMain=$jumpMain, jumLogin=$jumpLogin)"
    }
}
