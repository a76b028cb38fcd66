/*
 * Holds organizer data read through the @Json names. Only id is non-null, and isUser is derived
 * once, at construction, from profileType.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrganizerDto(
  @Json(name = "id") val id: String,
  @Json(name = "url") val url: String? = null,
  @Json(name = "profile_type") val profileType: String? = null,
  @Json(name = "image") val image: ImageResourceDto?,
  @Json(name = "name") val name: String?,
  @Json(name = "summary") val summary: String?,
  @Json(name = "num_followers") val numFollowers: Int? = null,
  @Json(name = "followed_by_you") val isFollowedByYou: Boolean? = null,
) {

  /**
   * String?.equals accepts null, so a null profileType yields false, and the match against user is
   * case-sensitive.
   */
  val isUser: Boolean = profileType.equals(PROFILE_TYPE_USER)

  companion object {
    const val PROFILE_TYPE_USER = "user"
  }
}
