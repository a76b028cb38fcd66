/*
 * Lists parking states; the @Json names are the wire values, so "not_available" maps to NO.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ParkingResponse {
  @Json(name = "free")
  FREE,

  @Json(name = "paid")
  PAID,

  @Json(name = "not_available")
  NO,

  UNKNOWN,
}
