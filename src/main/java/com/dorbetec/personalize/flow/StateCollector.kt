/*
 * Feeds values of one chosen property of a UI state stream to a callback, collecting only while a
 * lifecycle owner is at or above a given state.
 */
package com.dorbetec.personalize.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorbetec.personalize.mvi.IUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

class StateCollector<T : IUiState>(
    private val flow: Flow<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State
) {

    fun <A> collectPartial(
        prop1: KProperty1<T, A>,
        isDistinctUntilChange: Boolean = true,
        action: (A) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the owner drops below state and relaunched when it
            // returns, so the flow is collected anew each time.
            lifecycleOwner.repeatOnLifecycle(state) {
                if (isDistinctUntilChange) {
                    // Equal consecutive values are dropped: property values 1, 1, 2 call action
                    // twice, with 1 then 2.
                    flow.map { prop1.get(it) }
                        .distinctUntilChanged()
                        .collect { action(it) }
                } else {
                    flow.map { prop1.get(it) }
                        .collect { action(it) }
                }
            }
        }
    }
}
