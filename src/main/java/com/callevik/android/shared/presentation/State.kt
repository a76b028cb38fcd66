package com.callevik.android.shared.presentation

/**
 * Represents an immutable view state.
 */
interface State
