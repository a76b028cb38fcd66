/*
 * Moshi model for the response reporting how many engagement events the server logged.
 */
package com.callevik.platform.engagement.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EngagementResponse(
    @Json(name = "Number of events logged") val numberOfEventsLogged: Int
)
