/*
 * Event duration that is either unknown or a known Kotlin Duration.
 */
package com.callevik.android.features.eventdetail.domain.model

import kotlin.time.Duration

sealed class EventDuration {
    data object Unknown : EventDuration()
    class Known(val duration: Duration) : EventDuration()
}
