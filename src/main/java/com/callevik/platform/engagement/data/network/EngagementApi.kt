/*
 * Declares the Retrofit endpoint that sends engagement events to the server.
 */
package com.callevik.platform.engagement.data.network

import com.callevik.platform.engagement.data.network.requests.EngagementRequestBody
import com.callevik.platform.engagement.data.network.responses.EngagementResponse

import retrofit2.http.Body
import retrofit2.http.POST

internal interface EngagementApi {
    /**
     * The body is a list, so one POST can carry several events in a single request.
     */
    @POST("/v3/log_engagement/")
    suspend fun logEngagement(
        @Body engagementRequestBody: List<EngagementRequestBody>,
    ): EngagementResponse
}
