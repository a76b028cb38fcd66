/*
 * Pairs a Pagination block with a list of DestinationEventResponse items; its adapter requires
 * both the "pagination" and "events" keys.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MoreLikeThisResponse(
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "events") val events: List<DestinationEventResponse>,
)
