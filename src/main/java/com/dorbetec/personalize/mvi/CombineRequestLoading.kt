/*
 * Shows the loading indicator with the given text, but only when loading was requested.
 */
package com.dorbetec.personalize.mvi

internal fun showLoading(isShowLoading: Boolean, viewModel: MviViewModel<*, *>, loadingText: String) {
    if (isShowLoading) {
        viewModel.loadingManager.showLoading(loadingText)
    }
}
