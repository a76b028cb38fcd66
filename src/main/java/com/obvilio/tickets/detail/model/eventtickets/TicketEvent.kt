package com.obvilio.tickets.detail.model.eventtickets

import com.callevik.android.language.core.time.ZonedDateTimeRange
import java.util.Calendar
import java.util.Date

data class TicketEvent(
    val id: String,
    val name: String,
    val url: String,
    val summary: String?,
    val imageUrl: String?,
    val isPreciseStart: Boolean,
    val organizer: TicketEventOrganizer?,
    val venue: TicketEventVenue?,
    val isOnlineEvent: Boolean,
    val free: Boolean,
    val refundInfo: TicketEventRefundInfo,
    val hideStartDate: Boolean,
    val digitalContentURL: String?,
    val start: Calendar?,
    val end: Calendar?,
    val timeZone: String,
    val zonedDateTimeRange: ZonedDateTimeRange?,
) {
    /**
     * Returns whether this event is happening right now or in the future.
     */
    val isCurrentOrFuture: Boolean
        get() = getEndCompareMillis() > Date().time

    /**
     * Null when the start date is hidden, even if start is set.
     */
    val startDateCalendar: Calendar? = start.takeIf { !hideStartDate }

    /**
     * Returns the end date in milliseconds, or one day after the start date when there is no end date.
     */
    private fun getEndCompareMillis(): Long {
        // With no end, treats the event as lasting one day from start; with no start either, that
        // is one day after epoch.
        return (if (end?.time != null) end.time.time else startCompareMillis + ONE_DAY)
    }

    /**
     * Returns the start date in milliseconds for compare operations
     *
     * @return the start date milliseconds, or 0 if there is no start date
     */
    private val startCompareMillis: Long
        get() {
            // Zero here means a missing start sorts as epoch.
            return (if (start?.time != null) start.time.time else 0)
        }
}
