/*
 * Keeps the local associations table in step with remote data and with local edits, tracking each
 * row's sync state through DirtyStatus. Remote associations pass through processAssociations and
 * processAssociation, which look up a matching row with getAssociation and then insert, replace or
 * delete it, leaving written rows CLEAN. Local edits enter through updateAssociation, which
 * revokes the active rows of one type and inserts a DIRTY row. The dirty-status queries and
 * updateDirtyStatus let a sync step find those rows and move their status on. The read helpers
 * choose one row per barcode: active first, then the latest dateModified, then the latest changed.
 */
package com.callevik.organizer.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.Association
import java.util.Date
import java.util.Locale

/**
 * Declared as an abstract class, not an interface, so that plain Kotlin helpers can sit beside the
 * Room-generated queries; callers get the instance through getInstance.
 */
@Dao
abstract class AssociationDao {

    /**
     * processAssociation and updateAssociation write updates through this insert, so a key clash
     * replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(associationDbo: AssociationDbo)

    @Delete
    abstract fun delete(associationDbo: AssociationDbo)

    // employ GROUP BY to make sure that all returned results are unique
    @Query(
        ("SELECT a.*, as2.date_modified FROM associations AS a " +
            "INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode " +
            "WHERE a.organizer_event_pk = :organizerEventPk AND a.dirty_status IN (:dirtyStatuses) " +
            "GROUP BY barcode LIMIT :limit")
    )
    /**
     * Returns at most limit rows, one per barcode; getAssociationsForEvent calls this only when
     * limit is positive.
     */
    abstract fun getAssociationsForEventWithDirtyStatus(
        organizerEventPk: String,
        limit: Long,
        vararg dirtyStatuses: DirtyStatus
    ): List<AssociationDbo>

    @Query(
        ("SELECT a.*, as2.date_modified FROM associations AS a " +
            "INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode " +
            "WHERE a.organizer_event_pk = :organizerEventPk AND a.dirty_status IN (:dirtyStatuses) " +
            "GROUP BY barcode")
    )
    /**
     * Same as the limited variant but returns every matching barcode; used when the limit is zero
     * or negative.
     */
    abstract fun getAssociationsForEventWithDirtyStatus(
        organizerEventPk: String,
        vararg dirtyStatuses: DirtyStatus
    ): List<AssociationDbo>

    /**
     * Removes every association of the event whatever its dirty status, so unsynced local edits
     * for that event go as well.
     */
    @Query(("DELETE FROM associations WHERE organizer_event_pk = :organizerEventPk"))
    abstract fun deleteAssociationsForEvent(organizerEventPk: String)

    /**
     * Moves the listed rows to toDirtyStatus whatever status they hold now.
     */
    @Query(("UPDATE associations SET dirty_status = :toDirtyStatus WHERE pk IN (:pks)"))
    abstract fun updateDirtyStatus(
        pks: List<Long>,
        toDirtyStatus: DirtyStatus
    )

    /**
     * Only rows still in fromDirtyStatus change. For example, with pks [1, 2] moving from UPDATING
     * to CLEAN, row 2 stays as it is if it was set back to DIRTY in the meantime.
     */
    @Query(
        ("UPDATE associations SET dirty_status = :toDirtyStatus WHERE dirty_status = :fromDirtyStatus " +
            "AND pk IN (:pks)")
    )
    abstract fun updateDirtyStatus(
        pks: List<Long>,
        fromDirtyStatus: DirtyStatus,
        toDirtyStatus: DirtyStatus
    )

    @Query(
        ("SELECT EXISTS" +
            "(SELECT 1 FROM associations WHERE dirty_status IN(:dirtyStatuses))")
    )
    /**
     * SELECT EXISTS yields 1 or 0, which Room maps to the Boolean; hasUnsyncedAssociations builds
     * on this.
     */
    abstract fun hasAssociationsWithDirtyStatus(vararg dirtyStatuses: DirtyStatus): Boolean

    /**
     * Clears the table for all events, not just one.
     */
    @Query(("DELETE FROM associations"))
    abstract fun deleteAll()

    /**
     * Applies one remote association, where a null value means the association was removed. The
     * lookup goes by value when one is present and by id otherwise, so a removal is always matched
     * by id.
     */
    open fun processAssociation(oe: OrganizerEvent, association: Association) {
        // Get the existing local record for this association, if any
        val existingAssociationDbo = getAssociation(
            oe.databasePk,
            association.barcodeNumber,
            association.value,
            association.type,
            association.id
        )
        if (existingAssociationDbo == null) {
            // If there is no existing record locally, just insert...unless the association is being
            // deleted remotely. If so, we never had it locally in the first place and it was already deleted
            if (association.value == null) {
                ELog.i(
                    "Ignoring association with id ${association.id} because we don't have a record for it and it has a null value"
                )
            } else {
                // Rows written from remote data start CLEAN, so they are not sent back up.
                insert(AssociationDbo(oe, association, DirtyStatus.CLEAN))
            }
        } else {
            // There already is a record of this association locally. Now we either have to delete it (based on a null)
            // value or update the value
            if (association.value == null) {
                delete(existingAssociationDbo)
                ELog.i(
                    "Deleting association wit id ${association.id} because now it has null value"
                )
            } else {
                // The new row is built from the incoming data together with the stored row; with
                // the REPLACE insert it overwrites that row.
                insert(AssociationDbo(oe, association, DirtyStatus.CLEAN, existingAssociationDbo))
            }
        }
    }

    /**
     * Items are applied in list order, so a later item with the same value or id sees the row an
     * earlier item wrote.
     */
    open fun processAssociations(oe: OrganizerEvent, associations: List<Association>) {
        associations.forEach { processAssociation(oe, it) }
    }

    fun deleteAssociationsForEvent(oe: OrganizerEvent) {
        deleteAssociationsForEvent(oe.databasePk)
    }

    fun getAssociationsForEvent(
        oe: OrganizerEvent,
        limit: Long,
        vararg dirtyStatuses: DirtyStatus
    ): List<AssociationDbo> {
        // a non-positive limit means no limit
        return if (limit > 0L) {
            getAssociationsForEventWithDirtyStatus(oe.databasePk, limit, *dirtyStatuses)
        } else {
            getAssociationsForEventWithDirtyStatus(oe.databasePk, *dirtyStatuses)
        }
    }

    /**
     * Revokes the active associations of the given type and creates one for the new value if it's non-empty.
     */
    open fun updateAssociation(
        oe: OrganizerEvent,
        attendee: AttendeeSyncDbo,
        type: Association.Type,
        newAssociationValue: String?
    ) {
        // Any row with the same value and type in this event, whether revoked or not. The revoke
        // below keeps its rows, so this one lookup also stands for after it.
        val existingAssociation = if (newAssociationValue.isNullOrEmpty()) null else getAssociation(
            oe.databasePk,
            attendee.attendeeSync.barcodeSync.barcode,
            newAssociationValue,
            type,
            null
        )
        // keep the current association as it is when the same value is already active for this attendee
        if (existingAssociation != null && existingAssociation.isActive == true &&
            existingAssociation.barcodeNumber == attendee.attendeeSync.barcodeSync.barcode
        ) {
            // Returning here writes nothing, so the row keeps its current dirty status and is not
            // revoked and recreated.
            return
        }
        // obliterate existing associations in the specified type
        revokeActiveAssociations(
            oe.databasePk,
            attendee.attendeeSync.barcodeSync.barcode,
            type,
            Date(),
            DirtyStatus.DIRTY
        )
        // A null or empty value ends after the revoke alone; this is how a value is cleared.
        if (!newAssociationValue.isNullOrEmpty()) {
            if (existingAssociation == null) {
                // The value is upper-cased with Locale.US, the same casing getAssociation uses, so
                // later lookups in any casing find this row.
                val association = Association(
                    attendee.attendeeSync.eventId,
                    attendee.attendeeSync.barcodeSync.barcode,
                    newAssociationValue.uppercase(Locale.US),
                    type
                )
                insert(AssociationDbo(oe, association, DirtyStatus.DIRTY).apply {
                    dirtyStatus = DirtyStatus.DIRTY
                    // Not after changed, so a later replacement still finds it active and revokes it.
                    dateModified = changed
                })
            } else {
                // The secondary value should be unique per organizerEventPk. If it's not, something is wrong
                val message =
                    "We have an association that is not unique for organizer id ${oe.databasePk} and barcode number ${attendee.attendeeSync.barcodeSync.barcode}"
                // Reached when the value exists but is not active for this attendee, for example
                // when value A1 is active on barcode X and attendee Y sets A1. Y's rows of that
                // type are revoked and nothing is inserted.
                ELog.e(
                    message,
                    Exception(message)
                )
            }
        }
    }

    // looks up by value when it's present, otherwise by id
    fun getAssociation(
        organizerEventPk: String,
        barcodeNumber: String,
        value: String?,
        type: Association.Type,
        id: String?
    ): AssociationDbo? {
        // A value takes precedence over an id. When both are null or empty, no query runs and the
        // result is null.
        return if (!value.isNullOrEmpty()) {
            getAssociation(
                organizerEventPk,
                barcodeNumber,
                value.uppercase(Locale.US),
                type
            )
        } else if (!id.isNullOrEmpty()) {
            // By id only, within the event; barcode and type are not part of this lookup.
            getAssociation(organizerEventPk, id)
        } else {
            null
        }
    }

    /**
     * DIRTY and UPDATING both count as not yet synced; only CLEAN rows are excluded.
     */
    fun hasUnsyncedAssociations(): Boolean {
        return hasAssociationsWithDirtyStatus(
            DirtyStatus.DIRTY,
            DirtyStatus.UPDATING
        )
    }

    /**
     * Upper-cases the value with the device's default locale, then matches it exactly against
     * stored values.
     */
    fun getAssociationsByValue(
        oe: OrganizerEvent,
        associationValue: String,
        type: Association.Type
    ): List<AssociationDbo> {
        return getAssociationsByValue(
            oe.databasePk,
            associationValue.uppercase(Locale.getDefault()),
            type
        )
    }

    @Query(
        ("SELECT barcode FROM associations WHERE organizer_event_pk = :organizerEventPk " +
            "AND value LIKE :secondaryValue LIMIT :limit OFFSET :offset")
    )
    /**
     * LIKE lets callers pass % or _ wildcards, and SQLite's LIKE ignores ASCII case by default;
     * limit and offset page through the results. This query has no attendee_sync join.
     */
    abstract fun getBarcodesByMatchingSecondaryValue(
        organizerEventPk: String,
        secondaryValue: String,
        limit: Long,
        offset: Long
    ): List<String>

    /**
     * Delegates to the single-row query, which sorts in SQL and takes the first row.
     */
    fun getMostRelevantAssociationForBarcode(
        oe: OrganizerEvent,
        barcode: String,
        type: Association.Type
    ): AssociationDbo? {
        return getMostRelevantAssociationForBarcode(
            oe.databasePk,
            barcode,
            type
        )
    }

    fun getMostRelevantAssociationsForBarcodes(
        oe: OrganizerEvent,
        barcodes: List<String>,
        type: Association.Type
    ): Map<String, AssociationDbo> {
        // An empty barcode list returns at once, so no query runs with an empty IN list.
        return if (barcodes.isEmpty()) {
            emptyMap()
        } else {
            // compareBy puts false before true and null before any value, so an active row beats a
            // newer revoked one, and between two active rows the later dateModified wins. groupBy
            // never yields an empty group, so maxWithOrNull finds a row for each barcode and the
            // !! holds.
            getMostRelevantAssociationsForBarcodesList(
                oe.databasePk,
                barcodes,
                type
            )
                .groupBy { it.barcodeNumber }
                .mapValues { (_, associationDbos) ->
                    associationDbos
                        .maxWithOrNull(
                            compareBy(
                                { it.isActive },
                                { it.dateModified },
                                { it.changed }
                            )
                        )
                }
                .filterValues { it != null }
                .mapValues { it.value!! }
        }
    }

    /**
     * Runs the same per-barcode selection once per event and merges the results into one map keyed
     * by barcode. If a barcode appears under two events, the event iterated later overwrites the
     * earlier entry.
     */
    fun getMostRelevantAssociationsForEventBarcodeMap(
        eventToBarcodes: Map<OrganizerEvent, List<String>>,
        type: Association.Type
    ): Map<String, AssociationDbo> {
        return if (eventToBarcodes.isEmpty()) {
            emptyMap()
        } else {
            val associationMap = LinkedHashMap<String, AssociationDbo>()
            for ((organizerEvent, barcodes) in eventToBarcodes) {
                // Events with no barcodes are skipped, so no query runs for them.
                if (barcodes.isNotEmpty()) {
                    getMostRelevantAssociationsForBarcodesList(
                        organizerEvent.databasePk,
                        barcodes,
                        type
                    )
                        .groupBy { it .barcodeNumber }
                        .mapValues { (_, associationDbos) ->


                            associationDbos
                                .maxWithOrNull(
                                    compareBy(
                                        { it.isActive },
                                        { it.dateModified },
                                        { it.changed }
                                    )
                                )
                        }
                        .filterValues { it != null }
                        .forEach { (barcode, fetchedAssociationDbo) ->
                            fetchedAssociationDbo?.let {
                                associationMap[barcode] = it
                            }
                        }
                }
            }
            associationMap
        }
    }

    /**
     * The active row when the barcode has one, otherwise its latest revoked row, chosen as
     * getMostRelevantAssociationsForBarcodes chooses: isActive, then dateModified, then changed.
     */
    @Query(
        ("SELECT a.*, a.id, a.barcode, a.type, a.value, a.organizer_event_pk, a.changed, a.date_modified, " +
            "a.dirty_status " +
            "FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode " +
            "WHERE a.organizer_event_pk = :organizerEventPk " +
            "AND a.type = :type " +
            "AND a.barcode = :barcode ORDER BY a.active DESC, a.date_modified DESC, a.changed DESC LIMIT 1")
    )
    abstract fun getMostRelevantAssociationForBarcode(
        organizerEventPk: String,
        barcode: String,
        type: Association.Type
    ): AssociationDbo?

    @Query(
        ("SELECT a.* FROM associations AS a " +
            "INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode " +
            "WHERE a.organizer_event_pk = :organizerEventPk " +
            "AND a.type = :type " +
            "AND a.value = :associationValue " +
            "GROUP BY a.barcode")
    )
    /**
     * Matches the value exactly, with no wildcards; GROUP BY keeps a single row per barcode.
     */
    abstract fun getAssociationsByValue(
        organizerEventPk: String,
        associationValue: String,
        type: Association.Type
    ): List<AssociationDbo>

    @Query(("SELECT a.*, as2.date_modified FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = :organizerEventPk " +
        "AND a.value = :value AND a.type = :type"))
    /**
     * Room returns the first matching row, or null when there is none.
     */
    abstract fun getAssociation(
        organizerEventPk: String,
        barcode: String,
        value: String,
        type: Association.Type
    ): AssociationDbo?

    @Query(
        ("SELECT a.*, as2.date_modified " +
            "FROM associations AS a INNER JOIN " +
            "attendee_sync AS as2 ON as2.barcode_number = a.barcode " +
            "WHERE a.organizer_event_pk = :organizerEventPk " +
            "AND a.id = :id")
    )
    /**
     * Finds a row by its remote id within one event; processAssociation uses this path when the
     * incoming value is null.
     */
    abstract fun getAssociation(organizerEventPk: String, id: String): AssociationDbo?

    @Query(
        ("SELECT a.* FROM associations AS a " +
            "INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode " +
            "WHERE a.organizer_event_pk = :organizerEventPk " +
            "AND a.type = :type " +
            "AND as2.barcode_number IN(:barcodes)")
    )
    /**
     * Returns every row of the type for the listed barcodes, active or revoked; the Kotlin callers
     * then pick one row per barcode.
     */
    abstract fun getMostRelevantAssociationsForBarcodesList(
        organizerEventPk: String,
        barcodes: List<String>,
        type: Association.Type
    ): List<AssociationDbo>

    /**
     * A row counts as active while dateModified is null or not after dateCreated. Revoking clears
     * active and stamps dateModified with the current time, which is after dateCreated for rows
     * created earlier, so the row stops matching this filter and is not revoked twice.
     */
    @Query(
        ("UPDATE associations " +
            "SET active = 0, date_modified = :dateModified, dirty_status = :dirtyStatus " +
            "WHERE organizer_event_pk = :organizerEventPk AND barcode = :barcode " +
            "AND type = :type AND (date_modified IS NULL OR date_modified <= changed)")
    )
    /**
     * updateAssociation passes DIRTY, so each revocation is itself marked for sync.
     */
    abstract fun revokeActiveAssociations(
        organizerEventPk: String,
        barcode: String,
        type: Association.Type,
        dateModified: Date,
        dirtyStatus: DirtyStatus
    )

    /**
     * getInstance reads the DAO from AttendeeSyncRoom.instance on every call.
     */
    companion object {
        // @JvmStatic lets Java callers write AssociationDao.getInstance() without going through
        // Companion.
        @JvmStatic
        fun getInstance(): AssociationDao = AttendeeSyncRoom.instance.getAssociationDao()
    }
}
