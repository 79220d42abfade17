/*
 * Collects a flow of single UI states while a lifecycle owner stays in the given state. Toast,
 * loading and refresh-finishing states are handled here, and any other state goes to the optional
 * callback.
 */
package com.dorbetec.personalize.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.GlobalLoading
import com.dorbetec.personalize.mvi.ISingleUiState
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.NoneUiState
import com.dorbetec.personalize.mvi.ShowLoadingUiState
import com.dorbetec.personalize.mvi.ToastUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T : ISingleUiState> Flow<T>.collectAsState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    refreshLayout: SmartRefreshLayout? = null,
    callback: ((T) -> Unit)? = null
) {
    // Launching in lifecycleScope means the coroutine is cancelled when the owner is destroyed.
    lifecycleOwner.lifecycleScope.launch {
        // Collection restarts each time the owner reaches the state and stops when it falls below
        // it; with CREATED it runs until destroy.
        lifecycleOwner.repeatOnLifecycle(state) {
            // The first matching branch wins, so a state matching a handled type never reaches the
            // callback, and a null callback drops other states.
            collect { uiState ->
                when (uiState) {
                    is ToastUiState -> showErrorToast(uiState.toast)
                    is IdleUiState -> refreshLayout?.finishRefresh()
                    is EmptyUiState -> refreshLayout?.finishLoadMore()
                    is ShowLoadingUiState -> GlobalLoading.showLoading(uiState.msg)
                    is NoneUiState -> GlobalLoading.hideLoading()
                    else -> callback?.invoke(uiState)
                }
            }
        }
    }
}
