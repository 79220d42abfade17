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
internal suspend fun CoroutineScope.collectCombinedRequest(
    firstRequest: suspend () -> ApiResult,
    secondRequest: suspend () -> ApiResult,
    thirdRequest: suspend () -> ApiResult,
    transform: suspend (ApiResult, ApiResult, ApiResult) -> Any,
    callback: Callback,
    isShowLoading: Boolean,
    viewModel: MviViewModel,
    loadingText: String,
) {
    // Each request runs in its own single-emission flow, so combineTransform runs this block
    // exactly once, after all three results arrive.
    combineTransform(flow { emit(firstRequest()) }, flow { emit(secondRequest()) }, flow { emit(thirdRequest()) }
    ) { data1, data2, data3 ->
        // 失败的结果在主线程通知回调
        if (!data1.isSuccess()) {
            // Failures are reported on Main before transform still runs, so onFail and onSuccess
            // can both fire for one call.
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
        // Transform receives failed results too and must handle them.
        emit(transform(data1, data2, data3))
    }.onStart { showLoadingIfNeeded(isShowLoading, viewModel, loadingText) }
        .flowOn(Dispatchers.a())
        .catch { notifyCatchFailure(callback, it) }
        .onCompletion { dismissLoadingIfNeeded(isShowLoading, viewModel) }
        .flowOn(Dispatchers.Main)
        .collect { callback.onSuccess(it) }
}
