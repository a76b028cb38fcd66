/*
 * Stores event categories and serves id lookups from a static in-memory map shared by every
 * instance. The map is built lazily from the table on first lookup and rebuilt from the new list
 * whenever categories are stored. Every read and write of the map happens under CACHE_LOCK.
 */
package com.callevik.shared.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.callevik.legacy.models.common.EventCategory
import kotlin.jvm.JvmStatic

@Dao
abstract class EventCategoryDao {

    @get:Query("SELECT * FROM category ORDER BY display_order ASC")
    abstract val allCategories: List<EventCategory>

    @get:Query("SELECT NOT EXISTS(SELECT 1 FROM category)")
    abstract val isEmpty: Boolean

    /**
     * A null id returns null without a query. While the table is empty the map stays null and null
     * is returned, so the next lookup queries again instead of caching an empty map.
     */
    fun getCategoryWithId(categoryId: String?): EventCategory? {
        if (categoryId == null) {
            return null
        }
        synchronized(CACHE_LOCK) {
            if (sCategoryCache == null) {
                val categories = allCategories
                if (categories.isEmpty()) {
                    return null
                }
                // A capacity of twice the row count stays above the 0.75 load-factor threshold, so
                // 10 categories fit in 20 buckets without a rehash. A repeated categoryId keeps
                // the last row.
                sCategoryCache = HashMap(categories.size * 2)
                for (category in categories) {
                    sCategoryCache!![category.categoryId] = category
                }
            }
            return sCategoryCache!![categoryId]
        }
    }

    @Insert
    abstract fun storeAll(categories: List<EventCategory>)

    @Query("DELETE FROM category")
    abstract fun deleteAll()

    @Transaction
    open fun storeCategories(categories: List<EventCategory>) {
        deleteAll()
        // The cache is dropped here and filled from the new rows once they are stored.
        synchronized(CACHE_LOCK) {
            sCategoryCache = null
        }
        // Overwrites displayOrder on the caller's objects with their list position, so
        // allCategories returns the given order.
        categories.forEachIndexed { index, category ->
            category.displayOrder = index
        }
        storeAll(categories)
        // Filled from the given list, so a lookup made before the commit can't leave the old rows
        // cached.
        synchronized(CACHE_LOCK) {
            val cache = HashMap<String, EventCategory>(categories.size * 2)
            for (category in categories) {
                cache[category.categoryId] = category
            }
            sCategoryCache = cache
        }
    }

    companion object {
        private var sCategoryCache: MutableMap<String, EventCategory>? = null
        private val CACHE_LOCK = Any()

        @JvmStatic
        fun get(): EventCategoryDao {
            return SharedRoom.instance.eventCategoryDao
        }
    }
}
