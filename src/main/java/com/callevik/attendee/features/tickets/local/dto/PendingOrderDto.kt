/*
 * Room entity pairing a pending entry id with an event id.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PendingOrderDto(@PrimaryKey val id: String, val event: String)
