/*
 * Defines a suspending contract for recording an engagement from event tracking metadata.
 */
package com.callevik.platform.engagement.ui.repository

import com.callevik.platform.engagement.ui.model.EventTrackingMetadata

interface EngagementRepository {

    suspend fun logEngagement(eventTrackingMetadata: EventTrackingMetadata)
}
