/*
 * One page of notifications plus its Pagination data, both required; an empty notifications array
 * still decodes.
 */
package com.callevik.android.features.userprofile.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationsDto(
    @param:Json(name = "notifications")
    val notifications: List<NotificationDto>,
    @param:Json(name = "pagination")
    val pagination: Pagination,
)
