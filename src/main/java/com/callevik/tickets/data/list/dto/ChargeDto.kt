/*
 * Holds the five amounts that make up a charge, each read from its own snake_case JSON key and
 * required to be non-null.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChargeDto(
    @Json(name = "base_price")
    val base: AmountDto,

    @Json(name = "callevik_fee")
    val callevikFee: AmountDto,

    @Json(name = "gross")
    val gross: AmountDto,

    @Json(name = "payment_fee")
    val paymentFee: AmountDto,

    @Json(name = "tax")
    val tax: AmountDto,
)
