/*
 * Models a JSON response carrying a Pagination object and a list of EventDto under the keys
 * pagination and events.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventsResponseDto(
  @Json(name = "pagination")
  val pagination: Pagination,
  @Json(name = "events")
  val events: List<EventDto>
)
