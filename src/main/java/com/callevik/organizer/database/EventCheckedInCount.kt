/*
 * Room table row holding a count per event key, starting at zero.
 */
package com.callevik.organizer.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_check_in_count")
data class EventCheckedInCount(
    @PrimaryKey
    var organizerEventPk: String,
    var count: Int = 0
)
