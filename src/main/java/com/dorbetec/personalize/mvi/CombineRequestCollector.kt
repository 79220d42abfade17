/*
 * Acts as the final collector of a combined request flow, passing every emitted value to the
 * callback's success path on the main dispatcher.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CombineRequestCollector(private val callback: Callback<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        withContext(Dispatchers.Main) {
            reportSuccess(callback, value)
        }
    }
}
