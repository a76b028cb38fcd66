/*
 * Lists order states, binding each one to a lowercase JSON string through @Json.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class OrderStatusDto {
  @Json(name = "started")
  STARTED,

  @Json(name = "pending")
  PENDING,

  @Json(name = "processing")
  PROCESSING,

  @Json(name = "unpaid")
  UNPAID,

  @Json(name = "placed")
  PLACED,

  @Json(name = "refunded")
  REFUNDED,

  @Json(name = "transferred")
  TRANSFERRED,

  @Json(name = "declined")
  DECLINED,

  @Json(name = "abandoned")
  ABANDONED,

  @Json(name = "gated")
  GATED,

  @Json(name = "deleted")
  DELETED,

  UNKNOWN
}
