/*
 * Holds discount flags read from JSON under the camel-case names shown; openDiscount may be null,
 * the two flags may not.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscountsResponse(
  @Json(name = "hasBogoTickets")
  val hasBogoTickets: Boolean,
  @Json(name = "hasEarlyBirdTickets")
  val hasEarlyBirdTickets: Boolean,
  @Json(name = "openDiscount")
  val openDiscount: OpenDiscountResponse?,
)
