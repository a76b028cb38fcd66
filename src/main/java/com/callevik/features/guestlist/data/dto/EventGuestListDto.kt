/*
 * Holds one guest list as read from JSON, with Moshi annotations mapping keys to properties, such
 * as "id" to guestListId and "creatorUser" to the nested creator. Every property is non-null.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGuestListDto(
    @Json(name = "id") val guestListId: String,
    @Json(name = "name") val name: String,
    @Json(name = "eventId") val eventId: String,
    @Json(name = "guestsCount") val guestsCount: Int,
    @Json(name = "subguestsCount") val subguestsCount: Int,
    @Json(name = "checkedInGuestsCount") val checkedInGuestsCount: Int,
    @Json(name = "checkedInSubguestsCount") val checkedInSubguestsCount: Int,
    @Json(name = "creatorUser") val creator: CreatorDto,
) {
    /**
     * The creator's first and last names are both required and cannot be null.
     */
    @JsonClass(generateAdapter = true)
    data class CreatorDto(
        @Json(name = "firstName") val firstName: String,
        @Json(name = "lastName") val lastName: String,
    )
}
