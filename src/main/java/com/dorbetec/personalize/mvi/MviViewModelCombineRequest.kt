/*
 * Runs two suspending requests, merges their results through a caller-supplied transform and
 * reports the outcome to a callback, with an optional loading indicator around the work. Each
 * block emits once, so combine produces exactly one transformed value. If either block or the
 * transform throws, onSuccess is skipped and onFail is called instead.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.lib_http.HttpError
import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * Unsuccessful ApiResult values are not filtered out here; transform receives both results as they
 * are and decides how to handle them.
 */
internal suspend fun <T, T1, R> MviViewModel<*, *>.combineRequest(
    block: suspend () -> ApiResult<T>,
    block1: suspend () -> ApiResult<T1>,
    transform: suspend (ApiResult<T>, ApiResult<T1>) -> R,
    callback: Callback<R>,
    isShowLoading: Boolean,
    viewModel: MviViewModel<*, *>,
    loadingText: String = ""
) {

    flow {
        emit(block.invoke())
    }
        .combine(flow { emit(block1.invoke()) }) { s: ApiResult<T>, ca: ApiResult<T1> ->
            return@combine transform.invoke(s, ca)
        }
        // 开启Loading流
        .onStart {
            if (isShowLoading) {
                viewModel.loadingManager.showLoading(loadingText)
            }
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
            e.printStackTrace()
            // The exception is mapped to an HttpError, whose code and message go to onFail, and
            // the flow then ends without emitting.
            HttpError.from(e).apply {
                callback.onFail(code, message)
            }
        }
        .onCompletion {
            // 关闭Loading流
            if (isShowLoading) {
                // onCompletion runs after a result and after a caught error alike, so the
                // indicator is dismissed on both paths.
                viewModel.loadingManager.dismissLoading()
            }
        }.flowOn(Dispatchers.Main)
        // 执行向下游传递数据，否则不会收集
        .collect {
            withContext(Dispatchers.Main) {
                callback.onSuccess(it)
            }
        }
}
