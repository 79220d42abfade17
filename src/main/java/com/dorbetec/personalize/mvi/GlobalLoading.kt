/*
 * Keeps one process-wide LoadingManager and lets any thread show or hide its loading indicator;
 * each call switches to the main dispatcher before touching it.
 */
package com.dorbetec.personalize.mvi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 全局的Loading
 */
object GlobalLoading {
    /**
     * Created once with the object, with a MainScope tied to the main thread.
     */
    private val loadingManager: LoadingManager = LoadingManager(MainScope())
    fun showLoading(msg: String) {
        // 切换到主线程执行
        GlobalScope.launch {
            // The work is launched without waiting, so the call returns before the indicator
            // actually changes.
            withContext(Dispatchers.Main) {
                loadingManager.showLoading(msg)
            }
        }

    }

    fun hideLoading() {
        // 切换到主线程执行
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                loadingManager.dismissLoading()
            }
        }
    }
}
