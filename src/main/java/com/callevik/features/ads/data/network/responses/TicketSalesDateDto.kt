/*
 * Holds a ticket sales date as timezone, local and UTC strings, and Moshi generates its JSON
 * adapter from the annotation.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TicketSalesDateDto(
  @Json(name = "timezone")
  val timezone: String,
  @Json(name = "local")
  val local: String,
  @Json(name = "utc")
  val utc: String
)
