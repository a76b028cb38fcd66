/*
 * Describes a device's push registration as a JSON object with snake_case keys, nesting the three
 * push tokens under push_notification_tokens. eb_public_user_id is the only nullable field, and
 * every other value is a required string apart from the nested tokens object.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushTokenRegistration(
    @Json(name = "device_type")
    val deviceType: String,

    @Json(name = "device_token")
    val deviceToken: String,

    @Json(name = "push_token")
    val pushToken: String,

    @Json(name = "locale")
    val locale: String,

    @Json(name = "timezone")
    val timeZone: String,

    @Json(name = "os_version")
    val osVersion: String,

    @Json(name = "build_number")
    val buildNumber: String,

    @Json(name = "application")
    val application: String,

    @Json(name = "eb_public_user_id")
    val ebPublicUserId: String?,

    @Json(name = "push_notification_tokens")
    val tokens: PushNotificationTokens,

    @Json(name = "status")
    val status: String,
)
