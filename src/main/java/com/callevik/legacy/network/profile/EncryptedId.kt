package com.callevik.legacy.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's shareable encrypted id: `{"shareUserId": "..."}`.
 */
@JsonClass(generateAdapter = true)
data class EncryptedId(
        @Json(name = "shareUserId") val value: String
)
