/*
 * Room entity holding one synced attendee for one organizer event, with the attendee model
 * embedded and extra columns copied or derived from it so queries can filter and sort without
 * unpacking it. The derived defaults are computed once, at construction, so later changes to the
 * embedded object do not update those columns. The secondary constructor ties a row to an event's
 * database key, and toV3PostJson turns the barcode state into an upload payload.
 */
package com.callevik.organizer.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.organizer.database.AttendeeSyncDao.Companion.deAccentAndLower
import com.google.gson.JsonObject
import java.util.Date

/**
 * Every index leads with organizer_event_id, so name and barcode lookups scoped to one event can
 * use them. Deleting the parent event row deletes its attendees.
 */
@Entity(
    tableName = "attendee_sync",
    indices = [
        Index("organizer_event_id", name = "attendee_list_idx"),
        Index("organizer_event_id", "normalized_first_name", name = "attendee_first_name_idx"),
        Index("organizer_event_id", "normalized_last_name", name = "attendee_last_name_idx"),
        Index("organizer_event_id", "normalized_sort_name", name = "attendee_name_idx"),
        Index("organizer_event_id", "barcode_number", name = "attendee_barcode_idx")
    ],
    foreignKeys = [
        ForeignKey(
            entity = OrganizerEvent::class,
            childColumns = ["organizer_event_id"],
            parentColumns = ["pk"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Parameter order matters: later defaults read earlier ones, such as the sort name reading both
 * normalized names. A missing barcode modification date becomes Date(0). If the normalized last
 * name is "zola", the first name is "emile" and the barcode is "123", the sort name is "zola emile
 * 123".
 */
data class AttendeeSyncDbo(
    @PrimaryKey(autoGenerate = true) var pk: Long? = null,
    @ColumnInfo(name = "organizer_event_id") val organizerEventId: String,
    @Embedded val attendeeSync: AttendeeSync,
    @ColumnInfo(name = "id") val attendeeId: String = attendeeSync.id,
    @ColumnInfo(name = "barcode_number") val barcodeNumber: String = attendeeSync.barcodeSync.barcode,
    @ColumnInfo(name = "dirty_state") var dirtyStatus: Cleanliness = Cleanliness.CLEAN,
    @ColumnInfo(name = "ticket_class_id") val ticketClassId: String = attendeeSync.ticketClassId,
    @ColumnInfo(name = "last_modified_date") var dateModified: Date = attendeeSync.barcodeSync.dateModified
        ?: Date(0),
    @ColumnInfo(name = "status") var status: BarcodeSync.Status = attendeeSync.barcodeSync.status,
    @ColumnInfo(name = "order_id") val orderId: String = attendeeSync.orderId,
    @ColumnInfo(name = "guest_list_id") val guestListId: String? = attendeeSync.guestListId,
    @ColumnInfo(name = "invited_by") val invitedBy: String? = attendeeSync.invitedBy,
    // Whether or not this attendee should show up in a list (on the app)
    @ColumnInfo(name = "is_visible_in_list_view") val isVisibleInListView: Boolean =
        !attendeeSync.firstName.isNullOrEmpty() &&
            !attendeeSync.lastName.isNullOrEmpty() &&
            attendeeSync.barcodeSync.status.isVisible,
    @ColumnInfo(name = "normalized_first_name") val normalizedFirstName: String? =
        if (isVisibleInListView) attendeeSync.firstName?.let { deAccentAndLower(it) } else null,
    @ColumnInfo(name = "normalized_last_name") val normalizedLastName: String? =
        if (isVisibleInListView) attendeeSync.lastName?.let { deAccentAndLower(it) } else null,
    @ColumnInfo(name = "normalized_invited_by") val normalizedInvitedBy: String? =
        if (isVisibleInListView) attendeeSync.invitedBy?.let { deAccentAndLower(it) } else null,
    @ColumnInfo(name = "normalized_sort_name") val normalizedSortName: String? = if (
        isVisibleInListView
    ) {
        "$normalizedLastName $normalizedFirstName ${attendeeSync.barcodeSync.barcode}"
    } else {
        // An attendee hidden from the list gets null for every normalized column, so name searches
        // and sorting never reach it.
        null
    }
) {

    // Only the event key and the attendee are given; every other column takes its derived default.
    constructor(
        oe: OrganizerEvent,
        attendeeSync: AttendeeSync
    ) : this(
        organizerEventId = oe.databasePk,
        attendeeSync = attendeeSync
    )

    // The payload holds the attendee id and a nested barcode object with its status, barcode,
    // check-in method and ISO 8601 modification date.
    fun toV3PostJson(): JsonObject {
        if (attendeeSync.barcodeSync.dateModified == null) {
            "Null date modified for barcode sync object with barcode ${attendeeSync.barcodeSync.barcode}".let {
                // The message goes into an Exception as well, so the log carries a stack trace.
                ELog.e(it, Exception(it))
            }
            // Writing the current time back into the embedded object means later calls on this
            // instance send the same date.
            attendeeSync.barcodeSync.dateModified = Date()
        }

        // The property is re-read, and the fallback only satisfies its nullable type.
        val date = attendeeSync.barcodeSync.dateModified ?: Date()

        return jsonObject(
            "id" to attendeeSync.id,
            "barcode" to jsonObject(
                "status" to attendeeSync.barcodeSync.status.serializedName,
                "barcode" to attendeeSync.barcodeSync.barcode,
                "checkin_method" to attendeeSync.barcodeSync.checkInMethod.serializedName,
                "date_modified" to date.toIso8601()
            )
        )
    }
}
