/*
 * Defines the shared Room database with its entity tables and DAOs. It holds the single instance
 * that each DAO's get() reads, and clears the common tables on reset. init must run before any
 * access to instance, or the lateinit read throws.
 */
package com.callevik.shared.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.common.ClickEvent
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.EventCategory
import com.callevik.legacy.models.common.EventFormat
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.common.ServerTimeZone
import com.callevik.legacy.models.common.SplitIoFeatureFlag
import kotlin.jvm.JvmStatic

@Database(
    entities = [
        ClickEvent::class,
        Country::class,
        Region::class,
        EventCategory::class,
        EventFormat::class,
        ServerTimeZone::class,
        SplitIoFeatureFlag::class
    ],
    version = 15
)
@TypeConverters(SharedRoomConverters::class)
abstract class SharedRoom : RoomDatabase() {

    abstract val clickEventDao: ClickEventDao
    abstract val countryDao: CountryDao
    abstract val regionDao: RegionDao
    abstract val timeZoneDao: TimeZoneDao
    abstract val eventCategoryDao: EventCategoryDao
    abstract val eventFormatDao: EventFormatDao
    abstract val splitIoFeatureFlagsDao: SplitIoFeatureFlagsDao
    abstract val featureFlagsDao: FeatureFlagsDao
    abstract val pushPreferenceDao: PushPreferenceDao
    abstract val janusDao: JanusDao

    fun resetUserTables() {}

    /**
     * Each deleteAll runs as its own statement outside a shared transaction, so a failure partway
     * leaves the earlier tables already emptied.
     */
    fun resetAllTables() {
        resetUserTables()

        // COMMON TABLES
        clickEventDao.deleteAll()
        countryDao.deleteAll()
        regionDao.deleteAll()
        timeZoneDao.deleteAll()
        eventFormatDao.deleteAll()
        eventCategoryDao.deleteAll()
        splitIoFeatureFlagsDao.deleteAll()
    }

    companion object {
        @JvmStatic
        lateinit var instance: SharedRoom
            internal set

        @JvmStatic
        fun init(context: Context) {
            // Tests get an in-memory database that disappears with the process; otherwise the file
            // is named shared-room. allowMainThreadQueries lets calls such as recordClick run
            // queries on the calling thread. fallbackToDestructiveMigration drops and recreates
            // the tables when the stored version differs from 15 and no migration exists, which
            // also loses pending click events.
            instance = if (TestUtils.isRunningTests) {
                Room.inMemoryDatabaseBuilder(context, SharedRoom::class.java)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            } else {
                Room.databaseBuilder(context, SharedRoom::class.java, "shared-room")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
    }
}
