/*
 * Room database for the organizer's permissions, events, organizations, check-in counts, settings,
 * sales and printer pairings, exposed as one process-wide instance. init must run before instance
 * is read, and later calls do nothing. Tests get an in-memory database; otherwise the file is
 * named organizer-room. Both builds allow queries on the main thread, and both drop and recreate
 * the tables when the schema version changes without a migration.
 */
package com.callevik.organizer.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.organization.Organization
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.permission.model.Permission
import com.callevik.organizer.permission.database.PermissionDao
import com.callevik.shared.database.SharedRoomConverters

/**
 * Raising the version without a migration wipes every table, printer pairings included, because
 * init uses the destructive fallback.
 */
@Database(
    entities = [Permission::class,
        BarcodeActivityLog::class,
        Organization::class,
        EventCheckedInCount::class,
        MyEventSettings::class,
        OrganizerEvent::class,
        PrinterPairing::class,
        SalesOnDevice::class
    ], version = 16
)
@TypeConverters(value = [SharedRoomConverters::class, OrganizerRoomConverters::class])
abstract class OrganizerRoom : RoomDatabase() {
    abstract val permissionDao: PermissionDao
    abstract val barcodeActivityLogDao: BarcodeActivityLogDao
    abstract val organizationDao: OrganizationDao
    abstract val eventCheckedInCountDao: EventCheckedInCountDao
    abstract val myEventSettingsDao: MyEventSettingsDao
    abstract val organizerEventDao: OrganizerEventDao
    abstract val printerPairingDao: PrinterPairingDao
    abstract val salesOnDeviceDao: SalesOnDeviceDao

    /**
     * Empties every table except printerPairing, so pairings survive a reset.
     */
    fun resetUserTables() {
        permissionDao.deleteAll()
        barcodeActivityLogDao.deleteAll()
        organizationDao.deleteAll()
        eventCheckedInCountDao.deleteAll()
        myEventSettingsDao.deleteAll()
        organizerEventDao.deleteAll()
        salesOnDeviceDao.deleteAll()
    }

    /**
     * Clears the user data tables. Printer pairings are kept.
     */
    fun resetAllTables() {
        resetUserTables()
    }

    companion object {

        /**
         * Reading this before init throws because it is lateinit, and only this module can assign
         * it.
         */
        @JvmStatic
        lateinit var instance: OrganizerRoom
            internal set

        @JvmStatic
        fun init(context: Context) {
            // Makes init idempotent, so repeated calls keep the first database.
            if (::instance.isInitialized) {
                return
            }

            instance = if (TestUtils.isRunningTests) {
                Room.inMemoryDatabaseBuilder(context,
                    OrganizerRoom::class.java)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            } else {
                Room.databaseBuilder(context,
                    OrganizerRoom::class.java,
                    "organizer-room")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
    }
}
