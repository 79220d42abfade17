/*
 * Handles two results: each failed one is reported on the main thread through its own notify
 * helper, first then second, and transform's value is emitted either way.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * 处理合并结果
 * 检查结果是否成功，失败时在主线程通知回调，然后发射转换后的结果
 */
internal suspend fun FlowCollector<Any>.combineResults(
    data1: ApiResult<*>,
    data2: ApiResult<*>,
    transform: suspend (ApiResult<*>, ApiResult<*>) -> Any,
    callback: Callback<*>,
) {
    if (!data1.isSuccess()) {
        withContext(Dispatchers.Main) {
            notifyFirstFailure(callback, data1)
        }
    }
    if (!data2.isSuccess()) {
        withContext(Dispatchers.Main) {
            notifySecondFailure(callback, data2)
        }
    }
    emit(transform(data1, data2))
}
