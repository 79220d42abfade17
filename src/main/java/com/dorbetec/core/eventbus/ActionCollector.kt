/*
 * Wraps a plain callback as a FlowCollector: each emitted value goes to the callback, and any
 * Exception it throws is printed instead of rethrown.
 */
package com.dorbetec.core.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * 调用构造方法时传入的[action]会在调用[emit]方法时被间接调用，这样可以简化调用
 */
class ActionCollector<T> constructor(private val action: (value: T) -> Unit) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            action.invoke(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
