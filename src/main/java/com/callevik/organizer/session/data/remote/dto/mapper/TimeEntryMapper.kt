/*
 * Converts the remote session DTOs into domain models field by field. The two converters that hold
 * lists map each element through the matching single-item converter, so order and length are kept
 * and an empty list stays empty.
 */
package com.callevik.organizer.session.data.remote.dto.mapper

import com.callevik.organizer.session.data.remote.dto.SessionDateInfoDto
import com.callevik.organizer.session.data.remote.dto.SessionDatesDto
import com.callevik.organizer.session.data.remote.dto.SessionInfoDto
import com.callevik.organizer.session.data.remote.dto.SessionsDto
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessions

/**
 * Copies date and sessionCount unchanged, with no range check on the count.
 */
internal fun SessionDateInfoDto.toDomain(): TimedEntrySessionDateInfo {
    return TimedEntrySessionDateInfo(
        date = date,
        sessionCount = sessionCount
    )
}

internal fun SessionDatesDto.toDomain(): TimedEntrySessionDates {
    return TimedEntrySessionDates(
        dates = dates.map { it.toDomain() }
    )
}

/**
 * The start and end datetimes are passed through without any conversion.
 */
internal fun SessionInfoDto.toDomain(): TimedEntrySessionInfo {
    return TimedEntrySessionInfo(
        id = id,
        startDatetime = startDatetime,
        endDatetime = endDatetime,
        isActive = isActive
    )
}

internal fun SessionsDto.toDomain(): TimedEntrySessions {
    return TimedEntrySessions(
        sessions = sessions.map { it.toDomain() }
    )
}
