/*
 * Lists the on-sale states an event can report, each mapped to a JSON string that matches its name
 * exactly.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OnSaleStatus {
    @Json(name = "AVAILABLE") AVAILABLE,
    @Json(name = "UNAVAILABLE") UNAVAILABLE,
    @Json(name = "UNKNOWN") UNKNOWN,
    @Json(name = "NOT_YET_ON_SALE") NOT_YET_ON_SALE,
    @Json(name = "HIDDEN") HIDDEN,
    @Json(name = "SOLD_OUT") SOLD_OUT
}
