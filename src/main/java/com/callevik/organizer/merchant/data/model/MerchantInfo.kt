/*
 * Holds merchant details read from JSON. Only currency may be null or absent; the other three
 * fields are required.
 */
package com.callevik.organizer.merchant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantInfo(
    @Json(name = "country") val country: String,
    @Json(name = "currency") val currency: String?,
    @Json(name = "id") val merchantId: String,
    @Json(name = "organization_id") val organizationId: String
)
