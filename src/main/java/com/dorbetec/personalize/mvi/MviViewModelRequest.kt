/*
 * Runs one suspending request with an optional loading indicator and sends its single ApiResult to
 * the callback as either success or failure.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.lib_http.HttpError
import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import result.ApiResult

internal suspend fun <T> MviViewModel<*, *>.request(
    block: suspend () -> ApiResult<T>,
    isShowLoading: Boolean,
    viewModel: MviViewModel<*, *>,
    loadingText: String = "",
    callback: Callback<T>
) {

    flow {
        emit(block.invoke())
    }
        .onStart {
            // 开启Loading流
            if (isShowLoading) {
                viewModel.loadingManager.showLoading(loadingText)
            }
        }.flowOn(Dispatchers.IO)
        .catch { e ->
            e.printStackTrace()
            // A thrown exception is mapped through HttpError to onFail, so the collect block never
            // runs on that path.
            HttpError.from(e).apply {
                callback.onFail(code, message)
            }
        }
        .onCompletion {
            // 关闭Loading流
            if (isShowLoading) {
                // This runs once the flow ends, whether it ended with a result or a caught error.
                viewModel.loadingManager.dismissLoading()
            }
        }.flowOn(Dispatchers.Main)
        // 执行向下游传递数据，否则不会收集
        .collect {
            withContext(Dispatchers.Main) {
                // A result that comes back but is not successful is the second failure path; a
                // null code or message reaches onFail as an empty string.
                if (it.isSuccess()) {
                    callback.onSuccess(it.data)
                } else {
                    callback.onFail(it.code ?: "", it.message ?: "")
                }
            }
        }

}
