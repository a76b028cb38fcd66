/*
 * Holds state that actions drive: event emits onto a shared flow, which a coroutine started at
 * construction collects and passes to handleEvent; handleEvent updates state via state() and sends
 * one-off outputs via effect().
 */
package com.callevik.android.configuration.arch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class Store<S : State, A : Action, F : Effect>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    initialState: S
) {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the collector has taken the action.
     */
    private val _actions = MutableSharedFlow<A>()
    val actions: SharedFlow<A> = _actions.asSharedFlow()

    /**
     * Rendezvous channel: send waits for a receiver, and each effect reaches only one collector.
     */
    private val _effect = Channel<F>()
    val effect: Flow<F> = _effect.receiveAsFlow()

    protected val currentState: S
        get() = state.value

    init {
        subscribeEvents()
    }

    private fun subscribeEvents() {
        scope.launch(dispatcher) {
            // Actions are handled one at a time; the next waits until handleEvent returns.
            actions.collect { action ->
                handleEvent(action)
            }
        }
    }

    fun event(action: A) {
        scope.launch(dispatcher) {
            _actions.emit(action)
        }
    }

    protected abstract suspend fun handleEvent(action: A)

    /**
     * StateFlow skips equal values, so a reduce that returns an equal state notifies no one.
     */
    protected fun state(reduce: S.() -> S) {
        _state.value = currentState.reduce()
    }

    protected fun effect(builder: () -> F) {
        scope.launch(dispatcher) {
            _effect.send(builder())
        }
    }
}
