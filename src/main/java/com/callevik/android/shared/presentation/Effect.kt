package com.callevik.android.shared.presentation

/**
 * Represents an immutable view effect.
 */
interface Effect
