package com.obvilio.tickets.detail.model.eventtickets

/**
 * [TicketEvent] could be create by an [USER] or an [ORGANIZATION]
 */
enum class TicketEventOrganizerType(val value: String) {
    USER("user"),
    /**
     * ORGANIZATION serializes as "organizer", not "organization"; match this string when comparing
     * profileType.
     */
    ORGANIZATION("organizer")
}
