package com.callevik.organizer.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.common.eventbus.EventBusHelper

@Dao
abstract class EventCheckedInCountDao {

    /**
     * A cache hit skips the database entirely, so the cache must track every write made here.
     */
    fun getCachedCheckedInCount(oe: OrganizerEvent): Int {
        // Falls back to the stored count on a cache miss and remembers it
        return countCache.getOrPut(oe.databasePk) { getCheckedInCount(oe.databasePk)?.count ?: 0 }
    }

    @Query("DELETE FROM event_check_in_count")
    abstract fun deleteAllRows()

    open fun deleteAll() {
        deleteAllRows()
        countCache.clear()
    }

    @Query("SELECT * FROM event_check_in_count WHERE organizerEventPk = :organizerEventPk")
    abstract fun getCheckedInCount(organizerEventPk: String): EventCheckedInCount?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun addCheckedInCount(checkedInCount: EventCheckedInCount)

    @Query("UPDATE event_check_in_count SET count = count + 1 WHERE organizerEventPk = :organizerEventPk")
    abstract fun increment(organizerEventPk: String)

    /**
     * The stored count never goes below zero, and the cached value below keeps the same floor.
     */
    @Query("UPDATE event_check_in_count SET count = max(count - 1, 0) WHERE organizerEventPk = :organizerEventPk")
    abstract fun decrement(organizerEventPk: String)

    /**
     * The cache is updated by arithmetic rather than reread, so it only stays in step with the
     * table while every change goes through this method.
     */
    open fun setCheckedInCount(oe: OrganizerEvent, increment: Boolean) {
        val databasePk = oe.databasePk
        // Make sure a row exists before updating it
        addCheckedInCount(EventCheckedInCount(databasePk))
        if (increment) {
            increment(databasePk)
            // On a cache miss this takes the stored count, which is already updated above.
            val value = countCache[databasePk] //old value or null
            countCache[databasePk] = if (value != null) value + 1 else getCheckedInCount(databasePk)?.count ?: 0
        } else {
            decrement(databasePk)
            val value = countCache[databasePk] //old value or null
            countCache[databasePk] = if (value != null) maxOf(value - 1, 0) else getCheckedInCount(databasePk)?.count ?: 0 //decrement...update cache value
        }
        // Posts the cached value, which is the one just written above.
        EventBusHelper.eventBus.post(
            EventCheckedInCount(
                oe.databasePk,
                getCachedCheckedInCount(oe)
            )
        )
    }

    fun increment(oe: OrganizerEvent) {
        setCheckedInCount(oe, true)
    }

    fun decrement(oe: OrganizerEvent) {
        setCheckedInCount(oe, false)
    }

    companion object{
        /**
         * Shared across all instances and unsynchronized; deleteAll clears it.
         */
        private val countCache = mutableMapOf<String, Int>()
    }
}
