@file:JvmName("PulsatingViewKt")

package com.callevik.components.ui

/**
 * Largest 8-bit alpha; also the animator's end value.
 */
internal const val ALPHA_COMPONENT_MAX_VALUE = 255 // (2^8 - 1)

// Maps alpha progress [0, 255] to scale progress [0, 1 - INNERMOST_RADIUS_SCALE]:
// ALPHA_TO_RADIUS_RATIO = 255 / 0.7
internal const val ALPHA_TO_RADIUS_RATIO = 364.2857f

// Radius scale of the solid innermost circle
internal const val INNERMOST_RADIUS_SCALE = 0.3f
