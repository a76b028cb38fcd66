package com.callevik.legacy.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * {
 *  "data": {
 *      "shareUserId": "..."
 *   }
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class EncryptedIdResponse(
        @Json(name = "data") val encryptedId: EncryptedId
)
