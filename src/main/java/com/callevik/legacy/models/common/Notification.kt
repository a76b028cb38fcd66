/*
 * Gson model of one notification message; cta, url and image may be null when absent.
 */
package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * notificationType is read from the notification_id key, while id comes from message_id.
 */
data class Notification(
    @SerializedName("message_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("cta") val cta: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("created") val created: Date,
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("notification_id") val notificationType: String,
    @SerializedName("image") val image: ImageResource?
)
