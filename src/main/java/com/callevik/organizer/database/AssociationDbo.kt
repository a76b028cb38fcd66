package com.callevik.organizer.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.Association
import com.google.gson.JsonObject
import java.util.Date
import java.util.Locale

/**
 * DBO for an [Association] field on an attendee
 *
 * @property pk the database primary key
 * @property id the server id for the field
 * @property organizerEventId the database pk of the organizer event owning the association
 * @property value the upper-cased value of the association
 * @property type used to determine the barcode type
 * @property barcodeNumber associated with the value
 * @property eventId to which the association is set
 * @property isActive whether the association is active
 * @property changed the date at which the object was changed
 * @property dirtyStatus the current dirty status of the field.
 * @property dateModified the modification date sent to the server
 * @property normalizedValueField the lowercase value with accent characters normalized for easy querying
 */
@Entity(
    tableName = "association",
    indices = [
        Index(value = ["organizer_event_id"]),
        Index(
            value = ["organizer_event_id", "value", "is_active"],
            unique = true
        ),
        Index(
            value = ["organizer_event_id", "barcode", "is_active"],
            unique = true
        )
    ]
)
/**
 * Unique indices allow one active and one inactive row per value and per barcode within an
 * organizer event; a second active duplicate fails on insert.
 */
data class AssociationDbo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pk")
    var pk: Long? = null,
    @ColumnInfo(name = "id")
    var id: String?,
    @ColumnInfo(name = "organizer_event_id")
    var organizerEventId: String,
    @ColumnInfo(name = "value")
    var value: String,
    @ColumnInfo(name = "type")
    var type: Association.Type,
    @ColumnInfo(name = "barcode")
    var barcodeNumber: String,
    @ColumnInfo(name = "event_id")
    var eventId: String,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean,
    @ColumnInfo(name = "changed")
    var changed: Date,
    @ColumnInfo(name = "dirtyStatus")
    var dirtyStatus: DirtyStatus,
    @ColumnInfo(name = "dateModified")
    var dateModified: Date?,
    @ColumnInfo(name = "email_lowercase_no_accents")
    var normalizedValueField: String) {

    /**
     * Builds a DBO from an [Association], keeping the primary key of [currentDbo] when given
     */
    @JvmOverloads
    constructor(oe: OrganizerEvent,
                association: Association,
                dirtyStatus: DirtyStatus,
                currentDbo: AssociationDbo? = null) : this(
        pk = currentDbo?.pk,
        id = association.id,
        organizerEventId = oe.databasePk,
        value = association.value!!.uppercase(Locale.US),
        type = association.type,
        barcodeNumber = association.barcodeNumber,
        eventId = association.eventId,
        isActive = association.isActive,
        changed = association.changed,
        dirtyStatus = dirtyStatus,
        dateModified = null,
        normalizedValueField = AttendeeSyncDao.deAccentAndLower(association.value!!)
    )

    /**
     * Builds the body for one association in a V3 post; an existing id identifies the record,
     * otherwise barcode, value and type describe a new one.
     */
    fun toV3PostJson(): JsonObject {
        // A missing date is logged and replaced by the current date.
        val dateModifiedConvert = dateModified ?: run {
            // The barcode is in the message so the row with the missing date can be found in logs.
            val message = "Null date modified for association object with barcode $barcodeNumber"
            // An Exception is passed so the log carries a stack trace showing the caller.
            ELog.e(message, Exception(message))
            Date()
        }

        val json = JsonObject()
        // An empty id is treated the same as null, so both send the full description.
        if (id.isNullOrEmpty()) { // Note: value is only sent when there is no id to update by
            json.addProperty("barcode", barcodeNumber)
            json.addProperty("value", value)
            json.addProperty("type", type.param)
        } else {
            json.addProperty("id", id)
        }
        // Active state and modification date are sent in both branches.
        json.addProperty("active", isActive)
        // The fallback date is always the current time, so the server sees the association as just
        // modified.
        json.addProperty("date_modified", dateModifiedConvert.toIso8601())
        return json
    }
}
