package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of the token endpoint: the Play Integrity token and the Stripe location it is for.
 */
@JsonClass(generateAdapter = true)
data class IntegrityToken(
    @Json(name = "integrity_token")
    val token: String,
    @Json(name = "location_id")
    val locationId: String,
)
