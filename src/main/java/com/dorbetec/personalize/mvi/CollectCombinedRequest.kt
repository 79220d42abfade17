/*
 * Runs three suspend requests as single-value flows and joins their results once all have arrived.
 * Each failed result is reported through callback.onFail on the main thread, then transform builds
 * the combined value and callback.onSuccess receives it. When isShowLoading is set, loading is
 * shown at start and dismissed on completion, including after a thrown error, which
 * notifyCatchFailure reports.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * 合并请求的收集逻辑
 * 收集三个流并转换结果
 */
internal suspend fun <T1, T2, T3, R> CoroutineScope.collectCombinedRequest(
    firstRequest: suspend () -> ApiResult<T1>,
    secondRequest: suspend () -> ApiResult<T2>,
    thirdRequest: suspend () -> ApiResult<T3>,
    transform: suspend (ApiResult<T1>, ApiResult<T2>, ApiResult<T3>) -> R,
    callback: Callback<R>,
    isShowLoading: Boolean,
    viewModel: MviViewModel<*, *>,
    loadingText: String,
) {
    // combineTransform collects the three flows concurrently and runs its block only after each
    // has emitted, so here it runs exactly once; this block and the onStart loading call run on IO
    // because of the first flowOn.
    combineTransform(flow { emit(firstRequest()) }, flow { emit(secondRequest()) }, flow { emit(thirdRequest()) }
    ) { data1, data2, data3 ->
        // 失败的结果在主线程通知回调
        if (!data1.isSuccess()) {
            withContext(Dispatchers.Main) {
                callback.onFail(data1.code ?: "", data1.message ?: "")
            }
        }
        if (!data2.isSuccess()) {
            withContext(Dispatchers.Main) {
                callback.onFail(data2.code ?: "", data2.message ?: "")
            }
        }
        if (!data3.isSuccess()) {
            withContext(Dispatchers.Main) {
                callback.onFail(data3.code ?: "", data3.message ?: "")
            }
        }
        // A failed result still reaches transform and onSuccess, right after its onFail.
        emit(transform(data1, data2, data3))
    }.onStart { showLoadingIfNeeded(isShowLoading, viewModel, loadingText) }
        .flowOn(Dispatchers.IO)
        .catch { notifyCatchFailure(callback, it) }
        .onCompletion { dismissLoadingIfNeeded(isShowLoading, viewModel) }
        .flowOn(Dispatchers.Main)
        .collect { callback.onSuccess(it) }
}
