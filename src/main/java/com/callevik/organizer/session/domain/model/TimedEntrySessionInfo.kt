/*
 * Describes one session by its id, start and end datetimes, and active flag.
 */
package com.callevik.organizer.session.domain.model

import java.time.LocalDateTime

data class TimedEntrySessionInfo(
    val id: String,
    val startDatetime: LocalDateTime,
    val endDatetime: LocalDateTime,
    val isActive: Boolean
)
