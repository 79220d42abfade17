/*
 * Hides the view model's loading indicator only when loading was requested.
 */
package com.dorbetec.personalize.mvi

internal fun dismissLoading(isShowLoading: Boolean, viewModel: MviViewModel<*, *>) {
    if (isShowLoading) {
        viewModel.loadingManager.dismissLoading()
    }
}
