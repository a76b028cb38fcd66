package com.callevik.organizer.session.domain.model

internal data class TimedEntrySessionDates(
    val dates: List<TimedEntrySessionDateInfo>
)
