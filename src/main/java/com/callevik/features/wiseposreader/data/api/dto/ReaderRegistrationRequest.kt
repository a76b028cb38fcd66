/*
 * Body of a reader registration call. Label may be omitted, while registrationCode and location
 * must be given, though either may be null.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.Json

data class ReaderRegistrationRequest(
    @Json(name = "label") val label: String? = null,
    @Json(name = "registrationCode") val registrationCode: String?,
    @Json(name = "location") val location: String?,
)
