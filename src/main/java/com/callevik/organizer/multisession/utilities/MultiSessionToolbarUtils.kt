/*
 * Fills a toolbar TextView with an event's start date followed by a slot count. A series event
 * gets a background and a down-chevron end drawable, and any other event has both cleared, so a
 * reused view does not keep them from an earlier event. The date format depends on whether the
 * start falls outside the current year, on the locale's 24-hour setting and on the start's time
 * zone, and it never includes the time.
 */
package com.callevik.organizer.multisession.utilities

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevik.android.language.core.time.is24HrsFormat
import com.callevik.android.language.core.time.isInCurrentYear
import com.callevik.legacy.common.utilities.DateFormatUtils
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import java.util.Locale

/**
 * Sets the toolbar date text with series indicator and session count.
 */
fun TextView.setEventDateWithSessionCount(
    event: Event,
    sessionCount: Int,
) {
    if (event.isSeries) {
        this.setBackgroundResource(R.drawable.bg_toolbar_date)
        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_down_checkin),
            null,
        )
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        this.background = null
    }

    val eventStartDate = event.start
    val isDateFromDifferentYear = !eventStartDate.isInCurrentYear()
    val locale = Locale.getDefault()
    val is24HrsFormat = locale.is24HrsFormat()
    val startDateTimeZone = eventStartDate.timeZone
    val dateFormat =
        DateFormatUtils.getDateFormat(
            isDateFromDifferentYear,
            showTime = false,
            is24HrsFormat,
            startDateTimeZone,
        )
    // Uses the singular only for exactly one: a count of 1 gives "(1 slot)", while 3 or 0 give "(3
    // slots)" and "(0 slots)".
    this.text =
        "${dateFormat.format(eventStartDate.time)} " +
            "($sessionCount ${if (sessionCount == 1) "slot" else "slots"})"
}
