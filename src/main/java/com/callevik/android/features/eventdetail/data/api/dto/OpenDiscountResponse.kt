/*
 * Holds a discount result read with camelCase keys. Here percentOff and amountOff are Ints, and
 * only code has a default.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OpenDiscountResponse(
    @Json(name = "code") val code: String? = null,
    @Json(name = "percentOff") val percentOff: Int?,
    @Json(name = "amountOff") val amountOff: Int?,
    @Json(name = "currency") val currency: String?
)
