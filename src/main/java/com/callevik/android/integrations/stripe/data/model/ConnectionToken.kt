package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Connection token for the Stripe Terminal SDK, as returned by the token endpoint.
 */
@JsonClass(generateAdapter = true)
data class ConnectionToken(
    @Json(name = "access_token")
    val secret: String,
)
