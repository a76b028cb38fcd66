/*
 * Enumerates refund reasons, binding each one through @Json to a snake_case JSON string, so the
 * Kotlin constant names never appear in the JSON itself.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class Reason {
  @Json(name = "alternate_resolution_offered")
  ALTERNATE_RESOLUTION_OFFERED,

  @Json(name = "covid_19")
  COVID_19,

  @Json(name = "dissatisfied_with_event")
  DISSATISFIED_WITH_EVENT,

  @Json(name = "duplicate_order")
  DUPLICATE_ORDER,

  @Json(name = "event_cancelled")
  EVENT_CANCELLED,

  @Json(name = "event_not_as_described")
  EVENT_NOT_AS_DESCRIBED,

  @Json(name = "event_postponed")
  EVENT_POSTPONED,

  @Json(name = "forgot_to_use_discount_or_promo_code")
  FORGOT_TO_USE_DISCOUNT_OR_PROMO_CODE,

  @Json(name = "no_longer_able_to_attend")
  NO_LONGER_ABLE_TO_ATTEND,

  @Json(name = "other_reason_not_listed")
  OTHER_REASON_NOT_LISTED,

  @Json(name = "purchased_the_wrong_ticket")
  PURCHASED_THE_WRONG_TICKET,

  @Json(name = "request_inaccurate")
  REQUEST_INACCURATE,

  @Json(name = "request_not_within_event_refund_policy")
  REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY,

  @Json(name = "refunded_offline")
  REFUNDED_OFFLINE,

  @Json(name = "ticket_price_or_taxes_changed")
  TICKET_PRICE_OR_TAXES_CHANGED,

  /**
   * Unlike the UNKNOWN constant in OrderStatusDto, this one carries an explicit lowercase JSON
   * name, unknown.
   */
  @Json(name = "unknown")
  UNKNOWN
}
