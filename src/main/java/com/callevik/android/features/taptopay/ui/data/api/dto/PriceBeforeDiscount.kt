/*
 * Same four required JSON fields as PaymentFee: the strings currency, display and major_value, and
 * the Int value.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceBeforeDiscount(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "display")
    val display: String,
    @Json(name = "major_value")
    val majorValue: String,
    @Json(name = "value")
    val value: Int
)
