/*
 * Request body carrying a guest list's new name as guestlist_name.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyGuestListRequestDto(
    @Json(name = "guestlist_name")
    val guestListName: String
)
