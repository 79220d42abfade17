/*
 * Builds a StateCollector for this flow and runs the block on it; each collectPartial call inside
 * starts its own collection.
 */
package com.dorbetec.personalize.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorbetec.personalize.mvi.IUiState
import kotlinx.coroutines.flow.Flow

fun <T : IUiState> Flow<T>.collectState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    action: StateCollector<T>.() -> Unit
) {
    StateCollector(this, lifecycleOwner, state).action()
}
