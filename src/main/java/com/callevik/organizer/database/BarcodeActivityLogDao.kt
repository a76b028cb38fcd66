/*
 * A DAO for barcode activity logs whose storage operations are abstract. record builds a new dirty
 * log and inserts it. markStatus turns logs into uuids for updateStatus. The companion's get
 * returns the DAO held by OrganizerRoom.instance.
 */
package com.callevik.organizer.database

import android.content.Context
import com.callevik.common.utilities.getPhoneInfo
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.legacy.models.attendee.Association
import java.util.Date

abstract class BarcodeActivityLogDao {
    abstract fun insert(barcodeActivityLog: BarcodeActivityLog)

    abstract fun delete(barcodeActivityLogs: List<BarcodeActivityLog>)

    /**
     * Uses the secondary constructor, so each call gets a fresh random uuid and starts DIRTY. Zone
     * and location ids are always empty strings here, and the device id comes from the phone info.
     */
    fun record(
        context: Context,
        oe: OrganizerEvent,
        eventId: String,
        barcodeNumber: String,
        activityType: ActivityType,
        activityStatus: ActivityStatus,
        associatedValue: String?,
        associationType: Association.Type?,
        created: Date
    ) = insert(
        BarcodeActivityLog(
            oe.databasePk,
            barcodeNumber,
            eventId,
            activityStatus,
            activityType,
            "",
            "",
            associatedValue,
            associationType,
            created,
            context.getPhoneInfo().deviceId
        )
    )

    /**
     * Only the uuids are passed on, so changes to the passed objects' other fields are ignored. An
     * empty list still calls updateStatus, with no uuids.
     */
    fun markStatus(barcodeActivityLogs: List<BarcodeActivityLog>, status: Cleanliness) {
        val uuids = barcodeActivityLogs.map { barcodeActivityLog -> barcodeActivityLog.uuid }
        updateStatus(uuids, status)
    }

    abstract fun updateStatus(uuids: List<String>, status: Cleanliness)

    abstract val logsToPush: List<BarcodeActivityLog>

    abstract val unsyncedLogsCount: Int

    /**
     * Reads the count through get(), the shared instance, rather than this. Any non-zero count,
     * including a negative one, counts as unsynced.
     */
    fun hasUnsyncedLogs(): Boolean {
        return get().unsyncedLogsCount != 0
    }

    abstract fun getLogsForOrganizerEvent(organizerEventId: String): List<BarcodeActivityLog>

    abstract fun deleteAll()

    companion object {
        // @JvmStatic lets Java callers use BarcodeActivityLogDao.get() directly.
        @JvmStatic
        fun get(): BarcodeActivityLogDao {
            return OrganizerRoom.instance.barcodeActivityLogDao
        }
    }
}
