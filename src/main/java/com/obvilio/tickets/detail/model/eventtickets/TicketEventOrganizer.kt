/*
 * Holds an event organizer's display and follow data, exposing its profile type only as text.
 */
package com.obvilio.tickets.detail.model.eventtickets

data class TicketEventOrganizer(
    val id: String,
    val url: String? = null,
    private val organizerProfileType: TicketEventOrganizerType,
    val imageUrl: String?,
    val name: String?,
    val summary: String?,
    val numSaves: Int? = null,
    val numFollowers: Int? = null,
    val isFollowedByYou: Boolean? = null
) {
    /**
     * ORGANIZATION yields "organizer" and USER yields "user".
     */
    val profileType = organizerProfileType.value
}
