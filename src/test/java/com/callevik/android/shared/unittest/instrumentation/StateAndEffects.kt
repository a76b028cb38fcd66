package com.callevik.android.shared.unittest.instrumentation

/**
 * A class model to expose new state and new effects together for verifications.
 */
class StateAndEffects<S, E>(val state: S, val effects: List<E>)
