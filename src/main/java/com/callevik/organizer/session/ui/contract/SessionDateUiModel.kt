/*
 * Pairs three display strings for a date with the underlying TimedEntrySessionDateInfo.
 */
package com.callevik.organizer.session.ui.contract

import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo

data class SessionDateUiModel(
    val dayOfWeek: String,
    val monthOfYear: String,
    val dayOfMonth: String,
    val sessionDateInfo: TimedEntrySessionDateInfo,
)
