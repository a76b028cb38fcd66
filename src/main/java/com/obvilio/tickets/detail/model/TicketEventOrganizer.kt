/*
 * Holds an organizer's profile details; the type enum stays private and only its string value is
 * exposed.
 */
package com.obvilio.tickets.detail.model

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
     * Computed once at construction, so ORGANIZATION gives "organizer".
     */
    val profileType = organizerProfileType.value
}
