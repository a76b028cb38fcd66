/*
 * Holds a seat whose name is read from the JSON key description and may be null.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SeatDto(
        @param:Json(name = "description") val name: String?
)
