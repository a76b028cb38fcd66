/*
 * Refund item kinds, each tied by @Json to a lowercase wire string. UNKNOWN uses its constant
 * name.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class RefundItemTypeDto {
    @Json(name = "order")
    ORDER,

    @Json(name = "attendee")
    ATTENDEE,

    @Json(name = "merchandise")
    MERCHANDISE,
    UNKNOWN
}
