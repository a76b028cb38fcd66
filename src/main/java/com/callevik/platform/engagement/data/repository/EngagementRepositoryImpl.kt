/*
 * Logs an engagement event only when the cache datasource reports it as not already cached; such
 * an event is mapped to a request body and handed to the queue manager for batched sending.
 */
package com.callevik.platform.engagement.data.repository

import com.callevik.platform.engagement.data.cache.EngagementCacheDatasource
import com.callevik.platform.engagement.data.mappers.EngagementMapper
import com.callevik.platform.engagement.ui.model.EventTrackingMetadata
import com.callevik.platform.engagement.ui.repository.EngagementRepository

internal class EngagementRepositoryImpl(
    private val engagementQueueManager: EngagementQueueManager,
    private val engagementCacheDatasource: EngagementCacheDatasource,
    private val engagementMapper: EngagementMapper
) : EngagementRepository {

    override suspend fun logEngagement(eventTrackingMetadata: EventTrackingMetadata) {
        val isEventAlreadyCached = engagementCacheDatasource.checkEventAlreadySentElseStore(eventTrackingMetadata)
        if (!isEventAlreadyCached) {
            val engagementRequestBody = engagementMapper.map(eventTrackingMetadata)
            // The returned Either, whether enqueued, sent or failed, is not passed back to the
            // caller.
            engagementQueueManager.logEngagement(engagementRequestBody)
        }
    }
}
