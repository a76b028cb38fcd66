/*
 * Moshi model for an organization's Stripe status: the required enabled flag, plus an optional
 * country and reason.
 */
package com.callevik.organizer.merchant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class StripeStatus
(
    @Json(name = "enabled")
    val isEnabled: Boolean,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "reason")
    val reason: String? = null
)
