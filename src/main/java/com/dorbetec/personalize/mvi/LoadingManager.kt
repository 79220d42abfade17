/*
 * Shows a loading dialog on the top activity only if loading is still active 500 ms after the
 * request, and hides it 200 ms after dismissal is requested. Both methods launch coroutines in the
 * given scope, and these coroutines share the active flag and one dialog instance. A show quickly
 * followed by a dismiss therefore never displays anything.
 */
package com.dorbetec.personalize.mvi

import app.activity.ActivityStack
import ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LoadingManager(private val scope: CoroutineScope) {
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set to true by each showLoading and to false by the dismiss coroutine, and read by the show
     * coroutine once its delay ends.
     */
    private var active: Boolean = true

    /**
     * 显示加载窗口
     * @param msg      加载提示
     * @param ableCancel 是否可以通过物理返回键取消
     */
    fun showLoading(msg: String = "加载中", ableCancel: Boolean = true) {
        active = true
        // An already visible dialog only gets the new message, with no delay.
        loadingDialog?.apply {
            if (isShowing) {
                scope.launch { setMessage(msg) }
                return
            }
        }
        scope.launch {
            flow {
                // Example: dismissLoading called 100 ms after showLoading clears active at 300 ms,
                // before this 500 ms check, so no dialog is created.
                delay(500)
                emit(1)
            }.cancellable().collect {
                // The dialog only appears if loading is still active after the delay
                if (active && loadingDialog?.isShowing == true) {
                    loadingDialog?.setMessage(msg)
                } else if (active) {
                    ActivityStack.getTopActivity()?.let { currentActivity ->
                        loadingDialog = LoadingDialog(currentActivity)
                        loadingDialog?.setMessage(msg)?.setCancelableAndOutside(ableCancel)
                        // The dialog is built but never shown on a finishing activity.
                        if (!currentActivity.isFinishing) {
                            loadingDialog?.show()
                        }
                    }
                } else {
                    // Cancels the launched coroutine when loading was dismissed during the delay.
                    cancel()
                }
            }
        }
    }

    /**
     * 隐藏加载窗口
     */
    fun dismissLoading() {
        scope.launch {
            delay(200)
            active = false
            loadingDialog?.apply {
                if (this.isShowing) {
                    this.dismiss()
                }
            }
        }
    }
}
