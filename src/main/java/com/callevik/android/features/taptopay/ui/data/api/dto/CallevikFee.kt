/*
 * Holds one fee as four required JSON fields; with this annotation, Moshi reads and writes it
 * through CallevikFeeJsonAdapter.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallevikFee(
    @Json(name = "currency") val currency: String,
    @Json(name = "display") val display: String,
    @Json(name = "major_value") val majorValue: String,
    @Json(name = "value") val value: Int
)
