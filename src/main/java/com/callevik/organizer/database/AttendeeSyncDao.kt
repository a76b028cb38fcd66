package com.callevik.organizer.database

import android.content.Context
import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.hasOnlyWhitespace
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.models.dashboard.EventSalesPeriod
import com.callevik.legacy.models.dashboard.EventSalesTotals
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import java.text.DateFormat
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.PriorityQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
abstract class AttendeeSyncDao {
    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers))
        LIMIT :limit OFFSET :offset
        """
    )
    abstract fun getAttendeesPksForEventMatching(organizerEventPk: String, filter: String, barcodeNumbers: List<String>, limit: Long, offset: Long): List<Long>

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers)) AND
            createdBarcode.ticket_class_id IN (:ticketClassIds)
        LIMIT :limit OFFSET :offset
        """
    )
    abstract fun getAttendeesPksForEventAndTicketClassIdsMatching(organizerEventPk: String, filter: String, barcodeNumbers: List<String>, ticketClassIds: List<String>, limit: Long, offset: Long): List<Long>

    /**
     * No OFFSET here: callers fetch from the start and slice after merging across events.
     */
    @Query(
        """
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers))
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """
    )
    abstract fun getAttendeesPksWithSortNameForEventMatching(
        organizerEventPk: String,
        filter: String,
        barcodeNumbers: List<String>,
        limit: Long
    ): List<AttendeePkWithSortName>

    @Query(
        """
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers)) AND
            createdBarcode.ticket_class_id IN (:ticketClassIds)
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """
    )
    abstract fun getAttendeesPksWithSortNameForEventAndTicketClassIdsMatching(
        organizerEventPk: String,
        filter: String,
        barcodeNumbers: List<String>,
        ticketClassIds: List<String>,
        limit: Long
    ): List<AttendeePkWithSortName>

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers)) AND
            createdBarcode.invited_by <> ''
        LIMIT :limit OFFSET :offset
        """
    )
    abstract fun getGuestsPksForEventMatching(organizerEventPk: String, filter: String, barcodeNumbers: List<String>, limit: Long, offset: Long): List<Long>

    @Query(
        """
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers)) AND
            createdBarcode.invited_by <> ''
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """
    )
    abstract fun getGuestsPksWithSortNameForEventMatching(
        organizerEventPk: String,
        filter: String,
        barcodeNumbers: List<String>,
        limit: Long
    ): List<AttendeePkWithSortName>

    @Query(
        """
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers)) AND
            createdBarcode.invited_by <> '' AND
            createdBarcode.ticket_class_id IN (:ticketClassIds)
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """
    )
    abstract fun getGuestsPksWithSortNameForEventAndTicketClassIdsMatching(
        organizerEventPk: String,
        filter: String,
        barcodeNumbers: List<String>,
        ticketClassIds: List<String>,
        limit: Long
    ): List<AttendeePkWithSortName>

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk AND
            createdBarcode.invited_by <> '' AND
            createdBarcode.ticket_class_id IN (:ticketClassIds) AND
            (createdBarcode.normalized_first_name LIKE :filter ESCAPE '\' OR createdBarcode.normalized_last_name LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number LIKE :filter ESCAPE '\' OR createdBarcode.barcode_number IN (:barcodeNumbers))
        LIMIT :limit OFFSET :offset
        """
    )
    abstract fun getGuestsPksForEventAndTicketClassIdsMatching(organizerEventPk: String, filter: String, barcodeNumbers: List<String>, ticketClassIds: List<String>, limit: Long, offset: Long): List<Long>

    @Query(
        """
        SELECT *
        FROM attendee_sync
        WHERE attendee_id = :attendeeId AND organizer_event_pk = :organizerEventPk
        """
    )
    abstract fun getAttendeeById(organizerEventPk: String, attendeeId: String): AttendeeSyncDbo?

    @Query(
        """
        SELECT * 
        FROM attendee_sync 
        WHERE barcode_number = :barcodeNumber AND barcode_status != 1 
        ORDER BY LOWER(normalized_last_name), LOWER(normalized_first_name)
        """
    )
    abstract fun getAttendeesByBarcode(barcodeNumber: String): List<AttendeeSyncDbo>

    @Query(
        """
        SELECT count(*)
        FROM attendee_sync
        WHERE organizer_event_pk = :organizerEventPk AND barcode_status <> 1
        """
    )
    abstract fun getAttendeesCountForEvent(organizerEventPk: String): Int

    @Query(
        """
        SELECT count(*)
        FROM attendee_sync
        WHERE organizer_event_pk IN (:organizerEventPk) AND barcode_status <> 1 
        """
    )
    abstract fun getAttendeesCountForEvents(organizerEventPk: List<String>): Int

    /**
     * Returns the attendees for the target event that have one of the requested dirty statuses,
     * up to the specified limit.
     *
     * @param organizerEventPk The event's PK
     * @param limit The maximum number of results to return
     * @param dirtyStatuses Which clean status to filter.
     *
     * @return A list of AttendeeSyncDbo objects, filtered by the requested dirty statuses
     */
    @Transaction
    @Query(
        """
        SELECT *
        FROM attendee_sync
        WHERE organizer_event_pk = :organizerEventPk AND dirty_status IN (:dirtyStatuses)
        LIMIT :limit
        """
    )
    abstract fun getAttendeesForEventWithLimit(organizerEventPk: String, limit: Long, dirtyStatuses: Array<Cleanliness>): List<AttendeeSyncDbo>

    /**
     * Returns attendee objects by primary key index. This is generally going to be combined with
     * one of the methods that can return PKs for a defined "page" of results.
     *
     * @param pks The primary key values (and the returned objects might come back in any sort of order)
     *
     * @return A list of AttendeeSyncDbo objects that match the list of PKs
     */
    @Query(
        """
        SELECT *
        FROM attendee_sync
        WHERE pk IN (:pks)
        """
    )
    abstract fun getAttendeesByPk(pks: List<Long>): List<AttendeeSyncDbo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(attendeeSyncDbo: AttendeeSyncDbo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(attendees: List<AttendeeSyncDbo>)

    /**
     * Set the dirty status of the attendees with the given barcodes.
     * NOTE: This is an UNCONDITIONAL update; it will update ALL rows that
     * match the barcode numbers, regardless of the current dirty status.
     *
     * @param barcodeNumbers The barcodes of the attendees to update
     * @param toDirtyStatus The target dirty status
     */
    @Query(
        """
        UPDATE attendee_sync
        SET dirty_status=:toDirtyStatus
        WHERE organizer_event_pk=:organizerEventPk AND barcode_number IN (:barcodeNumbers)
        """
    )
    abstract fun updateDirtyStatus(organizerEventPk: String, barcodeNumbers: List<String>, toDirtyStatus: DirtyStatus)

    /**
     * Set the dirty status of the attendees with the given barcodes that currently
     * have [fromDirtyStatus].
     *
     * @param barcodeNumbers The barcodes of the attendees to update
     * @param fromDirtyStatus The current dirty status
     * @param toDirtyStatus The target dirty status
     */
    @Query(
        """
        UPDATE attendee_sync
        SET dirty_status=:toDirtyStatus
        WHERE organizer_event_pk=:organizerEventPk AND barcode_number IN (:barcodeNumbers) AND dirty_status=:fromDirtyStatus
        """
    )
    abstract fun updateDirtyStatus(organizerEventPk: String, barcodeNumbers: List<String>, fromDirtyStatus: DirtyStatus, toDirtyStatus: DirtyStatus)

    @Query("SELECT attendee_id FROM attendee_sync WHERE organizer_event_pk = :organizerEventPk AND attendee_id IN (:attendeeIds) AND dirty_status IN (:dirtyStatuses)")
    abstract fun getDirtyAttendeeIds(organizerEventPk: String, attendeeIds: List<String>, dirtyStatuses: Array<Cleanliness>): List<String>

    /**
     * Only rows with the given dirty status are deleted, so rows with other statuses stay.
     */
    @Query("DELETE FROM attendee_sync WHERE organizer_event_pk = :organizerEventPk AND dirty_status = :dirtyStatus")
    abstract fun deleteAttendeesForEvent(organizerEventPk: String, dirtyStatus: Cleanliness)

    /**
     * Returns whether there is any attendee with the requested statuses.
     *
     * @param dirtyStatuses the requested status
     * @return `true` if there is an attendee with a matching status, `false` if no such attendees can be found
     */
    @Query(
        """
        SELECT EXISTS(
            SELECT 1 FROM attendee_sync
            WHERE dirty_status IN (:dirtyStatuses)
        )
        """
    )
    abstract fun hasBarcodesWithDirtyStatus(dirtyStatuses: Array<Cleanliness>): Boolean

    /**
     * Returns the count of attendees with the requested statuses.
     *
     * @param dirtyStatuses the requested barcode statuses
     * @return the number of attendees that has a matching status
     */
    @Query(
        """
        SELECT count(*) FROM attendee_sync
        WHERE dirty_status IN (:dirtyStatuses)
        """
    )
    abstract fun countBarcodesWithDirtyStatus(dirtyStatuses: Array<Cleanliness>): Long

    /**
     * Returns the count of attendees of the given events with the requested statuses.
     *
     * @param organizerEventPks the events to count for
     * @param dirtyStatuses the requested barcode statuses
     * @return the number of attendees that has a matching status
     */
    @Query(
        """
        SELECT count(*) FROM attendee_sync
        WHERE organizer_event_pk IN (:organizerEventPks) AND dirty_status IN (:dirtyStatuses)
        """
    )
    abstract fun countBarcodesWithDirtyStatusForEvents(organizerEventPks: List<String>, dirtyStatuses: Array<Cleanliness>): Long

    @Query("""
        SELECT DISTINCT organizer_event_pk FROM attendee_sync 
        WHERE dirty_status IN (:dirtyStatuses) 
        """)
    abstract fun getOrganizerEventPksWithDirtyStatus(dirtyStatuses: Array<Cleanliness>): List<String>

    @Query("DELETE FROM attendee_sync")
    abstract fun deleteAll()

    /**
     * Groups check-ins into time buckets. SQLite formats the date_modified column (milliseconds, so
     * divided into unix seconds) with the given strftime pattern, and the newest buckets come first,
     * up to limit.
     */
    @Query("""
        SELECT
            strftime(:format, datetime(createdBarcodeDbo.date_modified / 1000, 'unixepoch', 'localtime')) BucketTime, count(*) Count
            FROM attendee_sync createdBarcodeDbo
        WHERE createdBarcodeDbo.organizer_event_pk = :organizerEventPk
            AND createdBarcodeDbo.barcode_status = :barcodeStatus
            AND createdBarcodeDbo.ticket_class_id IN (:ticketClasses)
        GROUP BY 1
        ORDER BY 
        createdBarcodeDbo.date_modified
        DESC
        LIMIT :limit""")
    abstract fun getCheckInGroupingForTicketClass(organizerEventPk: String, format: String, barcodeStatus: BarcodeSync.Status, ticketClasses: List<String>, limit: Long): List<CheckInData>

    @Query("""
        SELECT 
            strftime(:format, datetime(date_modified / 1000, 'unixepoch', 'localtime')) BucketTime, count(*) Count 
            FROM attendee_sync 
        WHERE organizer_event_pk = :organizerEventPk AND barcode_status = :barcodeStatus
        GROUP BY 1 
        ORDER BY 
        date_modified 
        DESC
        LIMIT :limit
    """)
    abstract fun getCheckInGrouping(organizerEventPk: String, format: String, barcodeStatus: BarcodeSync.Status, limit: Long): List<CheckInData>

    /**
     * With useInsertAll, one query checks the whole batch and one batch insert follows. Otherwise
     * each attendee is looked up and written on its own.
     */
    open fun processAttendeeSyncList(oe: OrganizerEvent, attendeeSyncList: List<AttendeeSync>, skipDirty: Boolean = false, useInsertAll: Boolean = false): Boolean {
        if(useInsertAll) {
            return processAttendeeSyncOptimized(oe, attendeeSyncList, skipDirty)
        }
        // Process every attendee, ignoring whether non-clean ones were skipped
        if (skipDirty) {
            // processAttendeeSync returns false for a non-clean row and does not write it. The
            // loop still continues, so clean attendees are saved and the dirty ones keep their
            // local state.
            attendeeSyncList.forEach { processAttendeeSync(oe, it) }
            return true
        } else {
            // Stops at the first non-clean attendee. Earlier attendees in the list are already
            // written, because there is no transaction around the loop.
            attendeeSyncList.forEach {
                if (!processAttendeeSync(oe, it))
                    return false
            }
            return true

        }
    }

    private fun processAttendeeSyncOptimized(oe: OrganizerEvent, attendeeSyncList: List<AttendeeSync>, skipDirty: Boolean): Boolean {
        // Returns the ids of incoming attendees whose stored row for this event is not clean.
        val dirtyAttendeeIds = getDirtyAttendeeIds(oe.databasePk, attendeeSyncList.map { it.id }, NON_CLEAN_STATUSES).toSet()

        // Check if any dirty attendees exist when we should fail
        if (!skipDirty && dirtyAttendeeIds.isNotEmpty()) {
            // Only the first dirty attendee is logged before the whole batch is rejected. Nothing
            // from this list is inserted when skipDirty is false.
            attendeeSyncList.first { it.id in dirtyAttendeeIds }.let { attendeeSync ->
                val attendee = getAttendeeById(oe, attendeeSync.id)
                val msg = "BarcodeDebug: Skipping non-clean attendee during sync " +
                        "eventPk=${oe.databasePk} attendeeId=${attendeeSync.id} orderId=${attendeeSync.orderId} " +
                        "barcode=${attendeeSync.barcodeSync.barcode} dirtyStatus=${attendee?.dirtyStatus} " +
                        "isCheckedIn=${attendee?.attendeeSync?.barcodeSync?.isCheckedIn}"
                ELog.e(msg, Exception(msg))
            }
            return false
        }

        // Insert attendees not considered dirty and set default names for attendees without a full name
        val attendeeSyncDboList = attendeeSyncList
            .filterNot { dirtyAttendeeIds.contains(it.id) }
            .map { attendeeSync ->
                // Give attendees without a full name a default one
                if (attendeeSync.firstName == null || attendeeSync.lastName == null) {
                    attendeeSync.firstName = "At"
                    attendeeSync.lastName = "The Door"
                }
                AttendeeSyncDbo(oe, attendeeSync)
            }

        // Skips the call when every attendee was filtered out, so insertAll never gets an empty
        // list.
        if (attendeeSyncDboList.isNotEmpty()) {
            insertAll(attendeeSyncDboList)
        }
        return true
    }

    private fun processAttendeeSync(oe: OrganizerEvent, attendeeSync: AttendeeSync): Boolean {
        val attendee = getAttendeeById(oe, attendeeSync.id)
        if (attendee == null) {
            // Give attendees without a full name a default one
            if (attendeeSync.firstName == null || attendeeSync.lastName == null) {
                attendeeSync.firstName = "At"
                attendeeSync.lastName = "The Door"
            }
            insert(AttendeeSyncDbo(oe, attendeeSync))
        } else if (attendee.dirtyStatus != Cleanliness.CLEAN) {
            val msg = "BarcodeDebug: Skipping non-clean attendee during sync " +
                    "eventPk=${oe.databasePk} attendeeId=${attendeeSync.id} orderId=${attendeeSync.orderId} " +
                    "barcode=${attendeeSync.barcodeSync.barcode} dirtyStatus=${attendee.dirtyStatus} " +
                    "isCheckedIn=${attendee.attendeeSync.barcodeSync.isCheckedIn}"
            ELog.e(msg, Exception(msg))
            return false
        } else {
            // The existing row is clean: overwrite it.
            insert(AttendeeSyncDbo(oe, attendeeSync))
        }
        return true
    }

    fun updateAttendeeCheckInStatusAndCount(context: Context, oe: OrganizerEvent, barcodeNumber: String, checkIn: Boolean, checkInMethod: BarcodeSync.CheckInMethod): Boolean {
        val attendee = getAttendeeByBarcode(oe, barcodeNumber)
        if (attendee == null) {
            val msg = "Unable to update Attendee CheckInStatus for attendee with barcode $barcodeNumber for organizerEvent id ${oe.databasePk}"
            ELog.e(msg, Exception(msg))
            return false
        } else if (attendee.attendeeSync.barcodeSync.isRefunded) {
            // Refunded barcodes are rejected with an error, not a false return, so callers must
            // check the refund state first.
            throw AssertionError("Cannot checkIn/out a refunded barcode")
        }
        val modifiedTime = Date()
        // The barcode is updated first so its derived status can be copied onto the row. Both
        // share one timestamp, and the row is marked DIRTY so a later server sync will not
        // overwrite it before upload.
        val barcodeSync = attendee.attendeeSync.barcodeSync.apply {
            this.checkInMethod = checkInMethod
            dateModified = modifiedTime
            isCheckedIn = checkIn
        }
        attendee.apply {
            status = barcodeSync.status
            dateModified = modifiedTime
            dirtyStatus = Cleanliness.DIRTY
        }
        insert(attendee)

        // The event's checked-in counter changes by one per call. Checking in an already
        // checked-in barcode still increments it again.
        updateEventCheckedInCount(oe, checkIn)

        // Starts a barcode sync so the DIRTY row is uploaded. The 5000L argument is passed as it
        // stands.
        SyncAllBarcodes(context).invoke(5000L, true)

        return true
    }

    fun updateEventCheckedInCount(oe: OrganizerEvent, checkedIn: Boolean) {
        val eventCheckedInCountDao = OrganizerRoom.instance.eventCheckedInCountDao
        if (checkedIn) {
            eventCheckedInCountDao.increment(oe)
        } else {
            eventCheckedInCountDao.decrement(oe)
        }
    }

    fun getAttendeesForEvent(oe: OrganizerEvent, limit: Long, vararg dirtyStatuses: Cleanliness): List<AttendeeSyncDbo> =
        getAttendeesForEventWithLimit(oe.databasePk, limit, arrayOf(*dirtyStatuses))

    fun getAttendeeById(oe: OrganizerEvent, attendeeId: String): AttendeeSyncDbo? =
        getAttendeeById(oe.databasePk, attendeeId)

    fun getAttendeeByBarcode(oe: OrganizerEvent, barcodeNumber: String): AttendeeSyncDbo? =
            getAttendeesByBarcode(barcodeNumber).find { it.organizerEventId == oe.databasePk }

    fun getAttendeeByBarcode(barcodeNumber: String): AttendeeSyncDbo? =
        getAttendeesByBarcode(barcodeNumber).firstOrNull()

    fun getAttendeesCountForEvent(oe: OrganizerEvent): Int =
        getAttendeesCountForEvent(oe.databasePk)

    fun getAttendeesCountForEvent(organizerEvents: List<OrganizerEvent>): Int =
        getAttendeesCountForEvents(organizerEvents.map { it.databasePk })

    fun deleteAttendeesForEvent(oe: OrganizerEvent) {
        deleteAttendeesForEvent(oe.databasePk, Cleanliness.CLEAN)
    }

    fun hasUnsyncedBarcodes(): Boolean {
        return hasBarcodesWithDirtyStatus(NON_CLEAN_STATUSES)
    }

    /**
     * Count how many unsynced barcodes still need to be synced
     */
    fun countAllDirtyBarcodes(): Long {
        return countBarcodesWithDirtyStatus(NON_CLEAN_STATUSES)
    }

    /**
     * Count how many unsynced barcodes for a batch of events
     * need to be synced
     */
    fun countDirtyBarcodesForEvents(organizerEventPks: List<String>): Long {
        return when {
            // Empty input returns 0 without querying, because an empty IN list would match nothing
            // anyway.
            organizerEventPks.isEmpty() -> 0
            else ->  countBarcodesWithDirtyStatusForEvents(organizerEventPks, NON_CLEAN_STATUSES)
        }
    }

    /**
     * Return all event pks that have unsynced barcodes
     */
    fun getOrganizerEventPksWithUncleanStatus(): List<String> {
        return getOrganizerEventPksWithDirtyStatus(NON_CLEAN_STATUSES)
    }

    /**
     * Extract CheckInData from an oe and organizes it into a representation that is easy to consume downstream.
     */
    fun getCheckinData(oe: OrganizerEvent, checkinsGrouping: EventSales.Grouping, ticketClassIds: List<String>?): EventSales? {
        // Returns null when barcodes for the event were never synced, since there are no check-ins
        // to chart yet.
        oe.lastBarcodeSync ?: return null

        val formats = periodConfigFor(checkinsGrouping)

        // Check-in counts are keyed by each bucket's start time. The SQL strftime pattern and the
        // Java pattern produce the same text, so parsing a SQL bucket gives the same Date as
        // truncating "now" below. Buckets that fail to parse are logged and dropped.
        val checkInsByTimePeriod: Map<Date, Int> = (if (ticketClassIds.isNullOrEmpty()) {
            getCheckInGrouping(oe.databasePk, formats.sqliteDateFormat, BarcodeSync.Status.USED, checkinsGrouping.countWanted.toLong())
        } else {
            getCheckInGroupingForTicketClass(
                oe.databasePk,
                formats.sqliteDateFormat,
                BarcodeSync.Status.USED,
                ticketClassIds,
                checkinsGrouping.countWanted.toLong()
            )
        })
            .mapNotNull {
                try {
                    formats.javaDateFormat.parse(it.modified)?.run {
                        this to it.count
                    }
                } catch (e: ParseException) {
                    ELog.e("error parsing ${it.modified}", e)
                    null
                }
            }
            .toMap()

        val timezoneId = oe.event?.start?.timeZone?.id
            ?: oe.eventGroupEvents?.firstOrNull()?.start?.timeZone?.id

        val checkInData = EventSales(
                checkinsGrouping,
                timezoneId
        )

        // walk backwards by the `countWanted` number of periods, building up a consistent
        // list of all time periods without gaps.
        GregorianCalendar.getInstance().apply {
            try {
                // Formats the current time and parses it back, which truncates it to the start of
                // its period. For the hourly grouping, 14:37 becomes 14:00, the same key the SQL
                // buckets produce.
                time = formats.javaDateFormat.parse(formats.javaDateFormat.format(Date()))
            } catch (e: ParseException) {
                ELog.e("can't happen", e)
            }
        }.also { curTime ->
            for (i in checkinsGrouping.countWanted downTo 1) {
                checkInData.sales.add(EventSalesPeriod(
                    date = curTime.time,
                    totals = EventSalesTotals.buildEventSalesTotalsWithQuantity(
                        quantity = checkInsByTimePeriod.get(curTime.time) ?: 0
                    )
                ))
                curTime.add(formats.period, -1)
            }
        }
        checkInData.sales.reverse() // put oldest first
        return checkInData
    }

    /**
     * Filter the attendees for the specified event, returning one page of results.
     *
     * @param oe The organizer event to select the attendees for
     * @param constraint The filter/search constraint
     * @param onlyGuests Whether to only return guests
     * @param offset The row offset to start returning results (useful for paging)
     * @param pageSize The maximum number of results that will be returned
     *
     * @return A list of attendees, starting with the indicated offset, up to the count as specified by pageSize
     */
    fun filterVisibleAttendees(oe: OrganizerEvent, constraint: CharSequence?, onlyGuests: Boolean, offset: Long, pageSize: Long): List<AttendeeSyncDbo> {

        // restrictedTicketTypes is null when the event has no restriction. That selects the
        // queries without a ticket-class filter in queryPksForEvent.
        val eventSettings: MyEventSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(oe)
        val ticketClassIds = eventSettings.restrictedTicketTypes

        // A null constraint lists all attendees without searching. A non-null, non-blank
        // constraint runs the term search.
        val attendeePks = when {
            constraint == null -> {
                queryPksForEvent(oe.databasePk, onlyGuests, ticketClassIds, pageSize, offset)
            }
            // Whitespace-only input returns no rows instead of listing every attendee. Splitting
            // it would also leave no usable term for the intersection below.
            constraint.hasOnlyWhitespace() -> return emptyList()
            else -> {
                // Multi-term search: split query into terms and intersect results
                // Each term must match (AND logic), so we intersect the result sets
                val scrubbedInput = deAccentAndLower(constraint.toString())
                    .split("\\s+".toRegex())
                    .dropLastWhile { it.hasOnlyWhitespace() }

                // With several terms each one is fetched in full (a negative LIMIT means no limit in
                // SQLite), and the page is cut from the intersection.
                val multiTerm = scrubbedInput.size > 1
                val termLimit = if (multiTerm) -1L else pageSize
                val termOffset = if (multiTerm) 0L else offset

                val termResults = scrubbedInput.map { term ->
                    val likeTerm = toLikeTerm(term)
                    // Barcodes whose secondary values match the term are passed to the query as an
                    // IN list. A row then matches either by its name or barcode prefix or by this
                    // association lookup.
                    val barcode = AssociationDao.getInstance().getBarcodesByMatchingSecondaryValue(oe.databasePk, likeTerm, termLimit, termOffset)
                    queryMatchingPksForEvent(oe.databasePk, onlyGuests, ticketClassIds, likeTerm, barcode, termLimit, termOffset)
                }

                // Intersect all term results - only keep PKs that match all terms
                termResults.drop(1).fold(termResults[0].toSet()) { acc, result ->
                    acc.intersect(result.toSet())
                }.toList().let { if (multiTerm) it.drop(offset.toInt()).take(pageSize.toInt()) else it }
            }
        }

        return getAttendeesByPk(attendeePks)
    }

    /**
     * Returns a limited-size set of attendees from a set of events combined and ordered
     * by attendee name.
     *
     * Sort-at-the-end strategy:
     * 1. Fetch up to (offset + pageSize) IDs per event (limited to avoid excessive memory)
     * 2. Merge all results by cached sort_name
     * 3. Slice to the requested window
     * 4. Fetch full entities for only the final result set
     *
     * @param eventIds List of event IDs to filter attendees by
     * @param constraint Search/filter constraint
     * @param onlyGuests Whether to only show guests
     * @param offset Starting offset for pagination
     * @param pageSize Number of results to return
     *
     * @return A list of attendees, sorted by name
     */
    suspend fun filterVisibleAttendeesForMultipleEvents(
        eventIds: List<String>,
        constraint: CharSequence?,
        onlyGuests: Boolean,
        offset: Long,
        pageSize: Long
    ): List<AttendeeSyncDbo> = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()

        // Early return for empty event list
        if (eventIds.isEmpty()) {
            return@withContext emptyList()
        }

        // Map event IDs to organizer event PKs
        val oeLookup = OrganizerEventDao.getInstance().getOrganizerEventsByEventIds(eventIds)
        // Events with no local organizer event are dropped. The remaining PKs follow the order of
        // eventIds.
        val organizerEventPKs = eventIds.mapNotNull { eventId -> oeLookup[eventId]?.databasePk }

        if (organizerEventPKs.isEmpty()) {
            return@withContext emptyList()
        }

        // Get permitted ticket classes for all events in one batch query
        // Note: This returns MyEventSettings with default values for events without explicit settings
        val eventSettingsMap = OrganizerRoom.instance.myEventSettingsDao
            .getEventSettingsBatchWithDefaults(organizerEventPKs)

        // Each event's query is restricted by that event's own ticket classes, keyed by its PK;
        // null means the event has no restriction, as in filterVisibleAttendees.
        val permittedTicketClasses = eventSettingsMap.mapValues { (_, eventSettings) ->
            eventSettings.restrictedTicketTypes
        }

        // Execute appropriate query strategy based on constraint
        // Use PK-only queries for memory efficiency, fetch full entities at the end
        val finalPks: List<Long> = if (constraint == null) {
            fetchAndMergeSortAttendeePks(organizerEventPKs, permittedTicketClasses, onlyGuests, offset, pageSize)
        } else if (!constraint.hasOnlyWhitespace()) {
            fetchAndMergeSortMatchingAttendeePks(organizerEventPKs, constraint, permittedTicketClasses, onlyGuests, offset, pageSize)
        } else {
            return@withContext emptyList()
        }

        if (finalPks.isEmpty()) {
            return@withContext emptyList()
        }

        // Fetch full entities only for the final result set
        val finalResults = getAttendeesByPk(finalPks).sortedBy { finalPks.indexOf(it.pk) }

        val elapsed = System.currentTimeMillis() - startTime
        Log.d("AttendeeSyncDao", "filterVisibleAttendeesForMultipleEvents: ${eventIds.size} events, ${finalResults.size} results in ${elapsed}ms")

        return@withContext finalResults
    }

    /**
     * Fetches PKs with sort_name metadata for each event (no filter),
     * merges and sorts by name, then returns PKs for the requested window.
     */
    private suspend fun fetchAndMergeSortAttendeePks(
        organizerEventPKs: List<String>,
        permittedTicketClasses: Map<String, List<String>?>,
        onlyGuests: Boolean,
        offset: Long,
        pageSize: Long
    ): List<Long> = withContext(Dispatchers.IO) {
        // Every event must return offset + pageSize rows, not just pageSize. A single event could
        // hold the whole requested window, and the merge cannot skip rows it never fetched.
        val maxToFetch = offset + pageSize

        val resultsPerEvent = organizerEventPKs.map { oePk ->
            val ticketClassIds = permittedTicketClasses[oePk]
            when {
                onlyGuests && ticketClassIds == null ->
                    getGuestsPksWithSortNameForEvent(oePk, maxToFetch)
                onlyGuests ->
                    getGuestsPksWithSortNameForEventAndTicketClassIds(oePk, ticketClassIds!!, maxToFetch)
                ticketClassIds == null ->
                    getAttendeesPksWithSortNameForEvent(oePk, maxToFetch)
                else ->
                    getAttendeesPksWithSortNameForEventAndTicketClassIds(oePk, ticketClassIds, maxToFetch)
            }
        }

        // Merges the per-event lists by name, then cuts the window. Each event was fetched up to
        // offset + pageSize rows, so any row that lands in the window is among them. Example:
        // offset 40, pageSize 20 fetches up to 60 rows per event, drops the first 40 merged rows
        // and keeps the next 20.
        return@withContext mergeSortByName(resultsPerEvent).drop(offset.toInt()).take(pageSize.toInt()).map { it.pk }
    }

    /**
     * Fetches matching PKs with sort_name metadata for search, merges and sorts by name,
     * then returns PKs for the requested window.
     */
    private suspend fun fetchAndMergeSortMatchingAttendeePks(
        organizerEventPKs: List<String>,
        constraint: CharSequence,
        permittedTicketClasses: Map<String, List<String>?>,
        onlyGuests: Boolean,
        offset: Long,
        pageSize: Long
    ): List<Long> = withContext(Dispatchers.IO) {
        val scrubbedInput = deAccentAndLower(constraint.toString())
            .split("\\s+".toRegex())
            .dropLastWhile { it.hasOnlyWhitespace() }

        // Multi-term search: intersect results for each term (AND logic)
        // With several terms each one is fetched in full (a negative LIMIT means no limit in
        // SQLite), since the intersection may lie past any fixed number of rows of one term.
        val maxPerTerm = if (scrubbedInput.size > 1) -1L else offset + pageSize

        // For each term, fetch sorted PKs across all events and merge
        val termResultLists = scrubbedInput.map { term ->
            val likeTerm = toLikeTerm(term)

            val perEventResults = organizerEventPKs.map { oePk ->
                // Fetch the barcodes for this event (needed for the query)
                val barcodes = AssociationDao.getInstance().getBarcodesByMatchingSecondaryValue(oePk, likeTerm, maxPerTerm, 0L)
                val ticketClassIds = permittedTicketClasses[oePk]

                when {
                    onlyGuests && ticketClassIds == null ->
                        getGuestsPksWithSortNameForEventMatching(oePk, likeTerm, barcodes, maxPerTerm)
                    onlyGuests ->
                        getGuestsPksWithSortNameForEventAndTicketClassIdsMatching(oePk, likeTerm, barcodes, ticketClassIds!!, maxPerTerm)
                    ticketClassIds == null ->
                        getAttendeesPksWithSortNameForEventMatching(oePk, likeTerm, barcodes, maxPerTerm)
                    else ->
                        getAttendeesPksWithSortNameForEventAndTicketClassIdsMatching(oePk, likeTerm, barcodes, ticketClassIds, maxPerTerm)
                }
            }
            mergeSortByName(perEventResults)
        }

        return@withContext when (termResultLists.size) {
            // With a single term there is nothing to intersect. Its merged list is already in name
            // order, so only the window is sliced.
            1 -> termResultLists[0].drop(offset.toInt()).take(pageSize.toInt()).map { it.pk }
            else -> {
                // Intersect results: only keep PKs that appear in ALL term result lists
                val termResultSets = termResultLists.map { list -> list.map { it.pk }.toHashSet() }
                // Walks the first term's merged list, so the intersection keeps name order. Hash
                // sets of the other terms' PKs make each membership check constant-time.
                val pksInAllTerms = termResultLists[0].filter { attendee ->
                    termResultSets.drop(1).all { set -> set.contains(attendee.pk) }
                }
                pksInAllTerms.drop(offset.toInt()).take(pageSize.toInt()).map { it.pk }
            }
        }
    }

    /**
     * K-way merge of pre-sorted lists into a single sorted list.
     * Each input list is expected to be already sorted by sortName.
     * No additional sorting needed - O(N log K) for K lists with N total items.
     */
    private suspend fun mergeSortByName(
        sortedLists: List<List<AttendeePkWithSortName>>
    ): List<AttendeePkWithSortName> = withContext(Dispatchers.Default) {
        // A single list is returned as it is, because the database already sorted it. Empty lists
        // are removed first so each heap seed can read index 0.
        if (sortedLists.isEmpty()) return@withContext emptyList()
        if (sortedLists.size == 1) return@withContext sortedLists[0]

        val lists = sortedLists.filter { it.isNotEmpty() }
        val listCount = lists.size

        if (listCount == 0) return@withContext emptyList()
        if (listCount == 1) return@withContext lists[0]

        val result = ArrayList<AttendeePkWithSortName>()
        val indices = IntArray(listCount)

        // Min-heap of (listIndex, item) ordered by sortName
        val heap = PriorityQueue<Pair<Int, AttendeePkWithSortName>>(listCount) { a, b ->
            (a.second.sortName ?: "").compareTo(b.second.sortName ?: "")
        }

        for (i in 0 until listCount) {
            heap.offer(i to lists[i][0])
        }

        // Each poll takes the smallest remaining head and then puts in the next item from that
        // list. The heap never holds more than one entry per list, which gives O(N log K) time.
        while (heap.isNotEmpty()) {
            val (listIdx, item) = heap.poll()
            result.add(item)
            indices[listIdx]++

            if (indices[listIdx] < lists[listIdx].size) {
                heap.offer(listIdx to lists[listIdx][indices[listIdx]])
            }
        }

        return@withContext result
    }

    private fun periodConfigFor(grouping: EventSales.Grouping): PeriodConfig {
        return when (grouping) {
            EventSales.Grouping.HOURLY -> PeriodConfig(
                "%Y-%m-%d %H",
                SimpleDateFormat("yyyy-MM-dd HH", Locale.US),
                Calendar.HOUR
            )
            EventSales.Grouping.DAILY -> PeriodConfig(
                "%Y-%m-%d",
                SimpleDateFormat("yyyy-MM-dd", Locale.US),
                Calendar.DAY_OF_MONTH
            )
            // The weekly bucket is the week number alone, so keys from different years collide.
            // The calendar steps back one day per iteration here, not one week.
            EventSales.Grouping.WEEKLY -> PeriodConfig(
                "%W",
                SimpleDateFormat("w", Locale.US),
                Calendar.DAY_OF_MONTH
            )
            EventSales.Grouping.MONTHLY -> PeriodConfig(
                "%Y-%m",
                SimpleDateFormat("yyyy-MM", Locale.US),
                Calendar.MONTH
            )
            EventSales.Grouping.MINUTE -> PeriodConfig(
                "%Y-%m-%d %H:%M",
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US),
                Calendar.MINUTE
            )
            else -> throw IllegalArgumentException("Can't handle grouping $grouping")
        }
    }

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE
            createdBarcode.organizer_event_pk = :organizerEventPk
            AND createdBarcode.ticket_class_id IN (:ticketClassIds)
        ORDER BY LOWER(createdBarcode.normalized_last_name), LOWER(createdBarcode.normalized_first_name)
        LIMIT :limit OFFSET :offset
        """)
    abstract fun getAttendeesPksForEventAndTicketClassIds(organizerEventPk: String, ticketClassIds: List<String>, limit: Long, offset: Long): List<Long>

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
        ORDER BY LOWER(createdBarcode.normalized_last_name), LOWER(createdBarcode.normalized_first_name)
        LIMIT :limit OFFSET :offset 
        """)
    abstract fun getAttendeesPksForEvent(organizerEventPk: String, limit: Long, offset: Long): List<Long>

    @Query("""
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """)
    abstract fun getAttendeesPksWithSortNameForEvent(organizerEventPk: String, limit: Long): List<AttendeePkWithSortName>

    @Query("""
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
            AND createdBarcode.ticket_class_id IN (:ticketClassIds)
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """)
    abstract fun getAttendeesPksWithSortNameForEventAndTicketClassIds(organizerEventPk: String, ticketClassIds: List<String>, limit: Long): List<AttendeePkWithSortName>

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
            AND createdBarcode.invited_by <> ''
        ORDER BY createdBarcode.normalized_last_name, createdBarcode.normalized_first_name
        LIMIT :limit OFFSET :offset
        """)
    abstract fun getGuestsPksForEvent(organizerEventPk: String, limit: Long, offset: Long): List<Long>

    @Query("""
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
            AND createdBarcode.invited_by <> ''
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """)
    abstract fun getGuestsPksWithSortNameForEvent(organizerEventPk: String, limit: Long): List<AttendeePkWithSortName>

    @Query("""
        SELECT createdBarcode.pk
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
            AND createdBarcode.invited_by <> ''
            AND createdBarcode.ticket_class_id IN (:ticketClassIds) 
        ORDER BY createdBarcode.normalized_last_name, createdBarcode.normalized_first_name
        LIMIT :limit OFFSET :offset 
        """)
    abstract fun getGuestsPksForEventAndTicketClassIds(organizerEventPk: String, ticketClassIds: List<String>, limit: Long, offset: Long): List<Long>

    @Query("""
        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName
        FROM attendee_sync createdBarcode
        WHERE createdBarcode.organizer_event_pk = :organizerEventPk
            AND createdBarcode.invited_by <> ''
            AND createdBarcode.ticket_class_id IN (:ticketClassIds)
        ORDER BY sortName COLLATE NOCASE
        LIMIT :limit
        """)
    abstract fun getGuestsPksWithSortNameForEventAndTicketClassIds(organizerEventPk: String, ticketClassIds: List<String>, limit: Long): List<AttendeePkWithSortName>

    private fun queryPksForEvent(organizerEventPK: String, onlyGuests: Boolean, ticketClassIds: List<String>?, pageSize: Long, offset: Long) : List<Long> {
        return when {
            onlyGuests && ticketClassIds == null -> {
                getGuestsPksForEvent(organizerEventPK, pageSize, offset)
            }
            onlyGuests -> {
                getGuestsPksForEventAndTicketClassIds(organizerEventPK, ticketClassIds!!, pageSize, offset)
            }
            ticketClassIds == null -> {
                getAttendeesPksForEvent(organizerEventPK, pageSize, offset)
            }
            else -> {
                getAttendeesPksForEventAndTicketClassIds(organizerEventPK, ticketClassIds, pageSize, offset)
            }
        }
    }

    private fun queryMatchingPksForEvent(organizerEventPK: String, onlyGuests: Boolean, ticketClassIds: List<String>?, likeTerm: String, barcodeNumbers: List<String>, pageSize: Long, offset: Long) : List<Long> {
        return when {
            onlyGuests && ticketClassIds == null -> {
                getGuestsPksForEventMatching(organizerEventPK, likeTerm, barcodeNumbers, pageSize, offset)
            }
            onlyGuests -> {
                getGuestsPksForEventAndTicketClassIdsMatching(organizerEventPK, likeTerm, barcodeNumbers, ticketClassIds!!, pageSize, offset)
            }
            ticketClassIds == null -> {
                getAttendeesPksForEventMatching(organizerEventPK, likeTerm, barcodeNumbers, pageSize, offset)
            }
            else -> {
                getAttendeesPksForEventAndTicketClassIdsMatching(organizerEventPK, likeTerm, barcodeNumbers, ticketClassIds, pageSize, offset)
            }
        }
    }

    private data class PeriodConfig(
        val sqliteDateFormat: String,
        val javaDateFormat: DateFormat,
        val period: Int
    )

    companion object {
        private const val TAG = "AttendeeSyncDao"

        /**
         * The only valid way to get an AttendeeSyncDao given that the underlying class is implemented
         * by Room.
         *
         * @return An AttendeeSyncDao instance
         */
        @JvmStatic
        fun getInstance() = AttendeeSyncRoom.instance.getAttendeeSyncDao()

        /**
         * Deaccents all characters (translate accent-free versions of the character), and lower-cases
         * the resulting string.
         *
         * @return The scrubbed lower-case String
         */
        @JvmStatic
        fun deAccentAndLower(unicode: String): String {
            // NFD splits accented letters into a base letter plus combining marks, and the regex
            // removes the marks. For example, "José" becomes "jose". Locale.US keeps lowercasing
            // independent of the device language.
            val deaccented = Normalizer.normalize(unicode, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

            return deaccented.lowercase(Locale.US)
        }

        /**
         * Converts a search term into a SQL LIKE clause term.
         * - Escapes LIKE wildcards (% and _) and backslashes with backslash
         * - Adds trailing % for prefix matching (LIKE is case-insensitive with ASCII)
         *
         * @param term The search term to convert
         * @return SQL LIKE pattern string
         */
        private fun toLikeTerm(term: String): String {
            // Escapes %, _ and backslash with a backslash, matching the queries' ESCAPE '\'. A
            // trailing % turns the term into a prefix match. For example, "a_b" becomes "a\_b%".
            return "${term.replace("[%_\\\\]".toRegex()) { """\${it.value}""" }}%"
        }

        /**
         * Every Cleanliness value except CLEAN, so any status added later counts as unsynced
         * automatically.
         */
        private val NON_CLEAN_STATUSES by lazy { Cleanliness.entries.filterNot { it == Cleanliness.CLEAN }.toTypedArray() }
    }
}
