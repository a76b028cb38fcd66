/*
 * Base view model that keeps screen state in a StateFlow and sends one-off effects through a
 * channel. The event function runs the subclass's handleEvent in viewModelScope on the given
 * dispatcher. Handlers then call state to reduce the current state and effect to emit.
 */
package com.callevik.android.shared.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * MVI view model base class.
 */
abstract class MviViewModel<S : State, E : Event, F : Effect>(
    initialState: S,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    private val currentState: S
        get() = state.value

    /**
     * Rendezvous channel: each send suspends until a collector receives, and each effect reaches
     * only one collector.
     */
    private val _effect = Channel<F>()
    val effect: Flow<F> = _effect.receiveAsFlow()

    protected abstract suspend fun handleEvent(event: E)

    fun event(event: E) {
        viewModelScope.launch(dispatcher) {
            handleEvent(event)
        }
    }

    fun state(reduce: S.() -> S) {
        // update retries the reducer if another writer changes the state in the meantime, so the
        // reducer should have no side effects.
        _state.update { it.reduce() }
    }

    fun effect(builder: () -> F) {
        viewModelScope.launch(dispatcher) {
            _effect.send(builder())
        }
    }
}
