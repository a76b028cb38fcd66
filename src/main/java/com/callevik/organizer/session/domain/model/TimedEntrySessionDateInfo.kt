/*
 * Holds one calendar date together with its session count.
 */
package com.callevik.organizer.session.domain.model

import java.time.LocalDate

data class TimedEntrySessionDateInfo(
    val date: LocalDate,
    val sessionCount: Int
)
