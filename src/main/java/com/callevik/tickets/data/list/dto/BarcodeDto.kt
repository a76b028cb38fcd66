/*
 * JSON shape of one ticket barcode; only the barcode string may be null, and is_printed maps to
 * printed.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BarcodeDto(
    @Json(name = "status") val status: BarcodeStatusDto,
    @Json(name = "barcode") val barcode: String?,
    @Json(name = "created") val created: String,
    @Json(name = "changed") val changed: String,
    @Json(name = "is_printed") val printed: Boolean
)
