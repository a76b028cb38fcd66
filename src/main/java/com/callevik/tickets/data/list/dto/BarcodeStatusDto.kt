/*
 * Maps the barcode status strings unused, used and refunded to enum constants.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class BarcodeStatusDto {
    @Json(name = "unused")
    UNUSED,

    @Json(name = "used")
    USED,

    @Json(name = "refunded")
    REFUNDED,

    UNKNOWN,
}
