/*
 * Wraps the list of sessions returned for one event and date.
 */
package com.callevik.organizer.session.domain.model

data class TimedEntrySessions(
    val sessions: List<TimedEntrySessionInfo>
)
