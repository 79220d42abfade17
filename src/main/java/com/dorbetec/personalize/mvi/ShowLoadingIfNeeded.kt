/*
 * Shows loading with loadingText through the view model's loadingManager, only when isShowLoading
 * is set.
 */
package com.dorbetec.personalize.mvi

/**
 * 如果需要，显示加载对话框
 */
internal fun showLoadingIfNeeded(
    isShowLoading: Boolean,
    viewModel: MviViewModel<*, *>,
    loadingText: String,
) {
    if (isShowLoading) {
        viewModel.loadingManager.showLoading(loadingText)
    }
}
