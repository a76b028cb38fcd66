/*
 * Tells whether an event was already recorded, storing it when new.
 */
package com.callevik.platform.engagement.data.cache

import com.callevik.platform.engagement.ui.model.EventTrackingMetadata

interface EngagementCacheDatasource {

    suspend fun checkEventAlreadySentElseStore(eventTrackingMetadata: EventTrackingMetadata): Boolean
}
