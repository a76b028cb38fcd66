package com.callevik.android.shared.presentation

/**
 * Represents an immutable view event.
 */
interface Event
