package com.callevik.organizer.dashboard.fragments

import android.util.LruCache
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerRoom

/**
 * Keeps a small LRU cache of organizer events, loaded from the database on a miss.
 */
object EventsCache {
    /**
     * Holds at most 20 events, and the least recently used entry is evicted first.
     */
    val events = LruCache<String, OrganizerEvent>(20)

    fun getOrganizerEvent(eventId: String): OrganizerEvent? {
        // Lookup and load share one lock, so concurrent misses for the same id query the database
        // only once.
        synchronized(events) {
            return events.get(eventId) ?: run {
                // A null result is not cached, so ids without a stored event hit the database on
                // every call.
                OrganizerRoom.instance.organizerEventDao.getOrganizerEventByEventId(eventId)?.apply {
                    events.put(eventId, this)
                }
            }
        }
    }
}
