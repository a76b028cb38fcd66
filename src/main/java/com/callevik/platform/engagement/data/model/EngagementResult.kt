/*
 * Describes the possible results of a non-failing engagement log call.
 */
package com.callevik.platform.engagement.data.model

import com.callevik.platform.engagement.data.network.responses.EngagementResponse

internal sealed class EngagementResult {
    /**
     * Enqueued carries no server response.
     */
    data object Enqueued : EngagementResult()
    /**
     * Success wraps the response body the server returned.
     */
    data class Success(val response: EngagementResponse) : EngagementResult()
}
