/*
 * Holds the status code and error text read from an error response body.
 */
package com.callevik.android.network.ext

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpErrorDto(
    @Json(name = "status_code") val statusCode: Int,
    val error: String,
)
