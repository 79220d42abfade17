/*
 * Like emitBlockResult, runs block once and emits its result unchanged.
 */
package com.dorbetec.personalize.mvi

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * 第二个发射块
 */
internal suspend fun FlowCollector<Any>.emitSecondBlockResult(
    block: suspend () -> ApiResult<*>,
) {
    emit(block())
}
