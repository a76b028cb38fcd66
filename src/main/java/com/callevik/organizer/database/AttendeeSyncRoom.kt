/*
 * Room database holding the AttendeeSyncDbo and AssociationDbo tables, kept as a single
 * process-wide instance and exposing their DAOs. init must run before instance is read, since
 * reading the lateinit property earlier throws.
 */
package com.callevik.organizer.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.callevik.legacy.common.utilities.TestUtils
import kotlin.jvm.JvmStatic

@Database(
    entities = [
        AttendeeSyncDbo::class,
        AssociationDbo::class
    ],
    version = AttendeeSyncRoom.DATABASE_VERSION,
    exportSchema = false,
)
@TypeConverters(AttendeeSyncRoomConverters::class)
abstract class AttendeeSyncRoom : RoomDatabase() {

    companion object {
        /**
         * No migrations are registered, so raising this version makes
         * fallbackToDestructiveMigration drop and recreate the tables, losing all stored rows.
         */
        const val DATABASE_VERSION = 5

        // Initialization-check ok
        @Suppress("LateinitUsage")
        @JvmStatic
        lateinit var instance: AttendeeSyncRoom
            internal set

        @JvmStatic
        fun init(context: Context) {
            // Repeat calls are ignored, so the first context and configuration win.
            if (::instance.isInitialized) {
                return
            }

            // Tests get an in-memory database, so nothing persists between test runs.
            instance = if (TestUtils.isRunningTests) {
                // Main-thread queries are allowed in both configurations.
                Room.inMemoryDatabaseBuilder(context, AttendeeSyncRoom::class.java)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            } else {
                Room.databaseBuilder(context, AttendeeSyncRoom::class.java, "attendee-sync-room")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
    }

    /**
     * Deletes every row but keeps the schema and the instance.
     */
    fun reset() {
        clearAllTables()
    }

    abstract fun getAttendeeSyncDao(): AttendeeSyncDao
    abstract fun getAssociationDao(): AssociationDao
}
