/*
 * Holds a timed-entry event's cached session dates, the date chosen as selected, and the dates to
 * show.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo

data class ResultFetchInitialDataForTimedEntryEvent(
    val cachedSessionDates: List<TimedEntrySessionDateInfo>,
    val selectedDate: TimedEntrySessionDateInfo,
    val datesToShow: List<TimedEntrySessionDateInfo>
)
