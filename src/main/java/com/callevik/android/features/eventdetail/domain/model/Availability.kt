/*
 * Pairs an availability flag with a degraded flag, both false by default.
 */
package com.callevik.android.features.eventdetail.domain.model

data class Availability(
    val isAvailable: Boolean = false,
    val isDegraded: Boolean = false
)
