package com.obvilio.tickets.detail.model

import com.callevik.android.language.core.time.ZonedDateTimeRange
import java.util.Calendar
import java.util.Date

/**
 * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
 */
private const val ONE_DAY = 24 * 60 * 60 * 1000L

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
    val refundInfo: TicketEventRefundInfo,
    val hideStartDate: Boolean,
    val digitalContentURL: String?,
    val start: Calendar?,
    val end: Calendar?,
    val timeZone: String,
    val zonedDateTimeRange: ZonedDateTimeRange?
) {

    /**
     * Checks if the event is not expired (end time in the future)
     *
     * @return true if the event has not expired.
     */
    fun isCurrentOrFuture() = getEndCompareMillis() > Date().time

    /**
     * A missing start counts as epoch zero, so it compares as long past.
     */
    private fun getStartCompareMillis() = start?.time?.time ?: 0

    /**
     * With no end, the event is taken to last one day from its start; with neither, the end is
     * 86,400,000 and the event counts as expired.
     */
    private fun getEndCompareMillis() = end?.time?.time ?: (getStartCompareMillis() + ONE_DAY)

}
