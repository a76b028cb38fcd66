/*
 * Refund item states, each tied by @Json to a lowercase wire string. UNKNOWN uses its constant
 * name.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class RefundItemStatusDto {
    @Json(name = "pending")
    PENDING,

    @Json(name = "processed")
    PROCESSED,

    @Json(name = "error")
    ERROR,
    UNKNOWN
}
