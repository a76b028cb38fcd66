/*
 * Keeps event metadata in memory so each event is reported only once. The check and the insert run
 * under a single lock, so two concurrent callers cannot both see the same event as new.
 */
package com.callevik.platform.engagement.data.cache

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.engagement.ui.model.EventTrackingMetadata
import java.util.Collections

internal class EngagementCacheDatasourceImpl(
    private val develytics: Develytics,
    initialCache: List<EventTrackingMetadata> = emptyList(),
) : EngagementCacheDatasource {

    /**
     * Collections.synchronizedList locks on the list itself, so the synchronized block below uses
     * the same monitor as the list's own calls.
     */
    private val cachedEvents: MutableList<EventTrackingMetadata> =
        Collections.synchronizedList(initialCache.toMutableList())

    override suspend fun checkEventAlreadySentElseStore(eventTrackingMetadata: EventTrackingMetadata): Boolean =
        synchronized(cachedEvents) {
            // Contains compares with equals across the whole list; entries are never removed here.
            if (cachedEvents.contains(eventTrackingMetadata)) {
                true
            } else {
                try {
                    cachedEvents.add(eventTrackingMetadata)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // A failed add is only reported, and the method still returns false.
                    develytics.trackError(
                        Error.Unknown(
                            name = "EngagementCacheError",
                            feature = Feature.Unclaimed(),
                            throwable = e
                        )
                    )
                }
                false
            }
        }
}
