/*
 * Guest check-in states in JSON; Moshi rejects any other string.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json

enum class CheckInStatusDto {
    @Json(name = "CHECKED_IN")
    CHECKED_IN,

    @Json(name = "NOT_CHECKED_IN")
    NOT_CHECKED_IN
}
