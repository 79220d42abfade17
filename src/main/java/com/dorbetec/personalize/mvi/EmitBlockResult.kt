/*
 * Runs block once and emits its ApiResult into the receiving collector.
 */
package com.dorbetec.personalize.mvi

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * 第一个发射块
 */
internal suspend fun FlowCollector<Any>.emitBlockResult(
    block: suspend () -> ApiResult<*>,
) {
    emit(block())
}
