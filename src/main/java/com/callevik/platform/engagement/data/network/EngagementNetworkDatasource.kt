/*
 * Defines the network contract for sending engagement events. Failures come back as the left side
 * of Either instead of being thrown, so callers branch on the result.
 */
package com.callevik.platform.engagement.data.network

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.platform.engagement.data.model.EngagementResult
import com.callevik.platform.engagement.data.network.requests.EngagementRequestBody

internal interface EngagementNetworkDatasource {
    /**
     * Sends the whole list in one call.
     */
    suspend fun logEngagement(
        eventsToSend: List<EngagementRequestBody>,
    ): Either<NetworkFailure, EngagementResult>
}
