/*
 * Holds a money amount decoded from JSON. Every field is non-null, so a null or missing key fails
 * decoding.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AmountDto(
    @Json(name = "display")
    val display: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int,
    @Json(name = "major_value")
    val majorValue: String
)
