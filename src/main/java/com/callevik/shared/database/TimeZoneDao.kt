/*
 * Caches server time zones in Room and looks them up by canonical id or by a substring of it.
 * storeTimeZones replaces the whole table, numbering the given zones into displayOrder by list
 * position before inserting them. Listings are ordered by ref_num.
 */
package com.callevik.shared.database

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.models.common.ServerTimeZone

@Dao
abstract class TimeZoneDao {
    companion object {
        @JvmStatic
        fun get(): TimeZoneDao = SharedRoom.instance.timeZoneDao
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeAll(timezones: List<ServerTimeZone>)

    @Query("SELECT * FROM time_zone WHERE canonical_id = :timeZoneId")
    abstract fun getTimeZoneById(timeZoneId: String): ServerTimeZone?

    fun getTimeZonesMatching(timeZoneLabel: String) = getTimeZonesMatchingAnyPosition("%$timeZoneLabel%")

    /**
     * Called through getTimeZonesMatching, which wraps the label so that "York" becomes "%York%"
     * and matches anywhere in canonical_id. SQLite LIKE ignores ASCII case, and any % or _ in the
     * label acts as a wildcard.
     */
    @Query("SELECT * FROM time_zone WHERE canonical_id like :timeZoneLabel ORDER BY ref_num")
    abstract fun getTimeZonesMatchingAnyPosition(timeZoneLabel: String): List<ServerTimeZone>

    @get:Query("SELECT * FROM time_zone ORDER BY ref_num")
    abstract val allTimeZones: List<ServerTimeZone>

    @Query("DELETE FROM time_zone")
    abstract fun deleteAll()

    @SuppressLint("CheckResult")
    open fun storeTimeZones(timeZones: List<ServerTimeZone>) {
        // Clearing first removes zones that are absent from the new list instead of leaving them
        // behind.
        deleteAll()

        var displayOrder = 0
        // Mutates the passed objects: the first gets displayOrder 0, the second 1, and so on.
        timeZones.forEach {
            it.displayOrder = displayOrder
            ++displayOrder
        }

        storeAll(timeZones)
    }

    /**
     * NOT EXISTS yields 1, read as true, only when the table has no rows.
     */
    @Query("SELECT NOT EXISTS(select canonical_id from time_zone)")
    abstract fun isEmpty(): Boolean
}
