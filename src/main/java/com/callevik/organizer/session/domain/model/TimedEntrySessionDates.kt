/*
 * Wraps the per-date session counts returned for a date range.
 */
package com.callevik.organizer.session.domain.model

data class TimedEntrySessionDates(
    val dates: List<TimedEntrySessionDateInfo>
)
