/*
 * Maps refund policy strings to constants, with "not_defined" read as UNDEFINED and UNKNOWN
 * matched by its own name.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class RefundTypeDto {
    @Json(name = "not_defined") UNDEFINED,
    @Json(name = "flexible") FLEXIBLE,
    @Json(name = "moderate") MODERATE,
    @Json(name = "strict") STRICT,
    @Json(name = "no_refunds") NO_REFUNDS,
    UNKNOWN
}
