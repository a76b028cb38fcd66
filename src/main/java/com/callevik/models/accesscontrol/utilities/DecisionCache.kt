package com.callevik.models.accesscontrol.utilities

import androidx.collection.ArrayMap
import java.util.Date

/** For how long is a cached decision valid. */
private const val FIFTEEN_SECONDS_IN_MILLISECONDS = 15_000L

class DecisionCache<T, R> {
    /** The cache of decisions.  */
    private val map = ArrayMap<String, DecisionCacheItem<T, R>>(10)

    /**
     * Expired entries are purged on every read, so a stale decision is never returned.
     */
    @Synchronized fun get(uid: String, now: Date): DecisionCacheItem<T, R>? {
        removeExpired(now)
        return map[uid]
    }

    @Synchronized
    private fun removeExpired(now: Date) {
        // Expired keys are first copied to a list because removing from the map while iterating
        // its entries would invalidate the iteration.
        map.entries.filter { isExpired(it.value, now) }.associate { it.key to it.value }
            .keys.toList().forEach(map::remove)
    }

    /**
     * An entry expires once it is 15 seconds old or more, measured against the caller's now rather
     * than the system clock.
     */
    private fun isExpired(entry: DecisionCacheItem<*, *>, now: Date) = now.time - entry.date.time >= FIFTEEN_SECONDS_IN_MILLISECONDS

    /** Clears the cache of all currently known decisions.  */
    @Synchronized
    fun clear() =
        map.clear()

    @Synchronized
    fun put(uid: String, now: Date, type: CacheEntryType, result: R, data: T): DecisionCacheItem<T, R> {
        val entry = DecisionCacheItem(now, type, result, data)
        // A new decision for the same uid replaces the old one and restarts its 15-second
        // lifetime.
        map[uid] = entry
        return entry
    }

    enum class CacheEntryType(val value: Int) {
        /** The decision was successfully made  */
        DECISION(0),
        /** The decision was reemitted  */
        REEMIT(1),
        /** During decision making there was a write error  */
        WRITE_ERROR(2)
    }

    class DecisionCacheItem<T, R>(val date: Date, val type: CacheEntryType, val result: R, val data: T)
}
