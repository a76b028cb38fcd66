/*
 * Groups an event with its organizer, venue, refund policy and digital content, and @Immutable
 * lets Compose treat it as stable.
 */
package com.obvilio.tickets.list.models

import androidx.compose.runtime.Immutable

@Immutable
class Event(
    val id: String,
    val name: String,
    val summary: String,
    val url: String,
    val online: Boolean,
    val free: Boolean,
    val image: String,
    val organizer: Organizer,
    val venue: Venue,
    val refundPolicy: RefundPolicy,
    val digitalContent: DigitalContent
)
