/*
 * Holds an organizer's id and name with whether it is bookmarked.
 */
package com.obvilio.tickets.detail.model

data class BookmarkedOrganizer(
    val id: String,
    val name: String,
    val bookmarked: Boolean,
)
