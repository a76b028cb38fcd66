/*
 * Holds one page of event sessions. The JSON key "events" fills sessions, and both pagination and
 * the list are required.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventSessionsResponse(
    @Json(name = "pagination")
    val pagination: Pagination,
    @Json(name = "events")
    val sessions: List<DestinationEventResponse>,
)
