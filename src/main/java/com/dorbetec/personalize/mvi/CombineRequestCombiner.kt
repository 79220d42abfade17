/*
 * Checks each of three API results for failure in turn, then passes all three to the transform and
 * emits whatever it returns.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import result.ApiResult

// Failed results are reported on the main thread before the three results are combined and emitted.
internal suspend fun FlowCollector<Any?>.combineAndEmit(
    data1: ApiResult<*>,
    data2: ApiResult<*>,
    data3: ApiResult<*>,
    transform: suspend (ApiResult<*>, ApiResult<*>, ApiResult<*>) -> Any?,
    callback: Callback<*>
) {
    // A failure does not stop the flow, so the callback can receive up to three onFail calls and
    // transform still runs.
    if (!data1.isSuccess()) {
        withContext(Dispatchers.Main) {
            reportFirst(callback, data1)
        }
    }
    if (!data2.isSuccess()) {
        withContext(Dispatchers.Main) {
            reportSecond(callback, data2)
        }
    }
    if (!data3.isSuccess()) {
        withContext(Dispatchers.Main) {
            reportThird(callback, data3)
        }
    }
    // The transform also receives failed results, so it must cope with them; this emit runs after
    // any failure reports have finished.
    emit(
        transform.invoke(data1, data2, data3)
    )
}
