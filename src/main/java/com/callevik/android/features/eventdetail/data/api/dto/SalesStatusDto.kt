/*
 * Lists the sales states with their JSON spellings; UNKNOWN has no @Json name, so its constant
 * name is used.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SalesStatusDto {
  @Json(name = "on_sale")
  ON_SALE,

  @Json(name = "not_yet_on_sale")
  NOT_YET_ON_SALE,

  @Json(name = "sales_ended")
  SALES_ENDED,

  @Json(name = "sold_out")
  SOLD_OUT,

  @Json(name = "unavailable")
  UNAVAILABLE,

  UNKNOWN
}
