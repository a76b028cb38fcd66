/*
 * Lists the checkout flow kinds; WIDGET and EXTERNAL match lowercase JSON names, while OTHER has
 * no mapped name.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CheckoutFlowDto {
    @Json(name = "widget") WIDGET,
    @Json(name = "external") EXTERNAL,
    OTHER
}
