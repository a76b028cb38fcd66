/*
 * Domain notification holding its id, creation time and status, built from NotificationDto.
 */
package com.callevik.android.features.userprofile.data.model

import java.time.LocalDateTime

class Notification(
    val id: String,
    val created: LocalDateTime,
    val messageStatus: MessageStatus,
)
