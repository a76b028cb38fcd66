/*
 * Pairs a time string with its timed-entry session information.
 */
package com.callevik.organizer.session.ui.contract

import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo

data class SessionTimeUiModel(
    val time: String,
    val sessionInfo: TimedEntrySessionInfo
)
