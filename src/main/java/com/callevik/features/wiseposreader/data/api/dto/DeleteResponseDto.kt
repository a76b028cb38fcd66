/*
 * Response body of a reader deletion, read from the JSON field deleted.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteResponseDto(
    @Json(name = "deleted") val isDeleted: Boolean
)
