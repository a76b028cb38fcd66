package com.callevik.platform.engagement.ui.usecases

import com.callevik.platform.engagement.ui.model.EventTrackingMetadata
import com.callevik.platform.engagement.ui.repository.EngagementRepository

class LogEngagement(private val engagementRepository: EngagementRepository, private val getUserId: GetUserId) {
    suspend operator fun invoke(params: EventTrackingMetadata) {
        val userId = getUserId()
        // A missing user id is sent as an empty userId rather than left unset, so the repository
        // always receives a non-null string.
        engagementRepository.logEngagement(params.copy(userId = userId?: ""))
    }
}
