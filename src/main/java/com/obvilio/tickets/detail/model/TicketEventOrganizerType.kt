/*
 * Maps each organizer kind to a string value; ORGANIZATION maps to "organizer", not
 * "organization".
 */
package com.obvilio.tickets.detail.model

enum class TicketEventOrganizerType(val value: String) {
    USER(value = "user"),
    ORGANIZATION(value = "organizer")
}
