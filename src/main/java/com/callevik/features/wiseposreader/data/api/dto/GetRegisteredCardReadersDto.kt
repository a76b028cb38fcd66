/*
 * Response body of the reader list; readers defaults to null when the JSON omits it.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRegisteredCardReadersDto(
    @Json(name = "readers") val readers: List<RegisteredCardReadersDto>? = null
)
