/*
 * Holds the parsed ticket_availability object and derives its compliance flag from the waitlist
 * setting.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The expected format of the `ticket_availability` node.
 */
@JsonClass(generateAdapter = true)
internal class TicketAvailability(
    @Json(name = "waitlist_available") val waitlistAvailable: Boolean?,
) {

    /**
     * Null counts as false, so only an explicit true waitlist fails.
     */
    val compliant by lazy {
        !(waitlistAvailable ?: false)
    }
}
