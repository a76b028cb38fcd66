/*
 * Holds one discount entry read from JSON, with the key "id" mapped to destinationId. Every
 * property is nullable, and all except destinationId default to null, which the adapter's bitmask
 * path relies on.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OpenDiscountDto(
    @Json(name = "id") val destinationId: String?,
    @Json(name = "code") val code: String? = null,
    @Json(name = "percent_off") val percentOff: String? = null,
    @Json(name = "amount_off") val amountOff: String? = null,
    @Json(name = "quantity_available") val quantityAvailable: Int? = null,
    @Json(name = "quantity_sold") val quantitySold: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null
)
