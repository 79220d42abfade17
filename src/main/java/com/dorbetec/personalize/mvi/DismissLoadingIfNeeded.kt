/*
 * Hides loading through the view model's loadingManager only when isShowLoading is set.
 */
package com.dorbetec.personalize.mvi

/**
 * 如果需要，隐藏加载对话框
 */
internal fun dismissLoadingIfNeeded(
    isShowLoading: Boolean,
    viewModel: MviViewModel<*, *>,
) {
    if (isShowLoading) {
        viewModel.loadingManager.dismissLoading()
    }
}
