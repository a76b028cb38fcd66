/*
 * Maps refund request status strings from JSON to constants; UNKNOWN has no @Json, so it matches
 * only the literal name "UNKNOWN".
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class RefundRequestStatusDto {
    @Json(name = "completed") COMPLETED,
    @Json(name = "denied") DENIED,
    @Json(name = "deprecated") DEPRECATED,
    @Json(name = "disputed") DISPUTED,
    @Json(name = "pending") PENDING,
    @Json(name = "outside_of_policy") OUTSIDE_OF_POLICY,
    UNKNOWN
}
