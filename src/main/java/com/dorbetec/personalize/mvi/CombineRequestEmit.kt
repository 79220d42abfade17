/*
 * Runs the suspending block and emits whatever it returns, including null.
 */
package com.dorbetec.personalize.mvi

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitBlockResult(block3: suspend () -> Any?) {
    emit(block3.invoke())
}
