/*
 * Room entity for an event organizer, holding a follower count and flags for showing followers and
 * for following.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class OrganizerRoomDto(
    @PrimaryKey
    val id: String,
    val name: String,
    val image: String?,
    val followers: Int,
    val isShowingFollowers: Boolean,
    val following: Boolean
)
