/*
 * One notification decoded from JSON, with snake_case keys mapped to properties by @Json; only cta
 * may be null or absent, and every other field is required. Moshi finds the adapter by this class
 * name plus JsonAdapter, so renaming one means renaming the other.
 */
package com.callevik.android.features.userprofile.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class NotificationDto(
    @param:Json(name = "message_id")
    val messageId: String,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "body")
    val body: String,
    @param:Json(name = "cta")
    val cta: String?,
    @param:Json(name = "url")
    val url: String,
    @param:Json(name = "created")
    val created: LocalDateTime,
    @param:Json(name = "channel_id")
    val channelId: String,
    @param:Json(name = "notification_id")
    val notificationId: String,
    @param:Json(name = "message_status")
    val messageStatus: MessageStatusDto,
)
