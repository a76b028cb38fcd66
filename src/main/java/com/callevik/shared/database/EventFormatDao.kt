package com.callevik.shared.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.callevik.legacy.models.common.EventFormat
import kotlin.jvm.JvmStatic

@Dao
abstract class EventFormatDao {

    @get:Query("SELECT * FROM format ORDER BY display_order ASC")
    abstract val allFormats: List<EventFormat>

    /**
     * Same lazy static cache as categories: built on first lookup, skipped while the table is
     * empty, and filled from the new list whenever the formats are stored again.
     */
    fun getFormatWithId(formatId: String?): EventFormat? {
        if (formatId == null) {
            return null
        }
        synchronized(CACHE_LOCK) {
            if (sFormatCache == null) {
                val allFormats = allFormats
                if (allFormats.isEmpty()) {
                    return null
                }
                sFormatCache = HashMap(allFormats.size * 2)
                for (eventFormat in allFormats) {
                    sFormatCache!![eventFormat.formatId] = eventFormat
                }
            }
            return sFormatCache!![formatId]
        }
    }

    @get:Query("SELECT NOT EXISTS(SELECT 1 FROM format)")
    abstract val isEmpty: Boolean
    @Insert
    abstract fun storeAll(formats: List<EventFormat>)

    @Query("DELETE FROM format")
    abstract fun deleteAll()

    @Transaction
    open fun storeFormats(formats: List<EventFormat>) {
        // The table is cleared and the cache dropped before the insert; the cache is filled from
        // the new rows once they are stored.
        deleteAll()
        synchronized(CACHE_LOCK) {
            sFormatCache = null
        }
        // Sets display_order from each item's list index, so allFormats comes back in the order
        // given here.
        formats.forEachIndexed { index, eventFormat ->
            eventFormat.displayOrder = index
        }
        storeAll(formats)
        // Filled from the given list, so a lookup made before the commit can't leave the old rows
        // cached.
        synchronized(CACHE_LOCK) {
            val cache = HashMap<String, EventFormat>(formats.size * 2)
            for (eventFormat in formats) {
                cache[eventFormat.formatId] = eventFormat
            }
            sFormatCache = cache
        }
    }

    companion object {
        private var sFormatCache: MutableMap<String, EventFormat>? = null
        private val CACHE_LOCK = Any()

        @JvmStatic
        fun get(): EventFormatDao {
            return SharedRoom.instance.eventFormatDao
        }
    }
}
