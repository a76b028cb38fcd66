/*
 * Turns notification DTOs from the API into domain Notification objects, converting the DTO status
 * enum to the domain MessageStatus one to one.
 */
package com.callevik.android.features.userprofile.data.api.dto.mapper

import com.callevik.android.features.userprofile.data.api.dto.MessageStatusDto
import com.callevik.android.features.userprofile.data.api.dto.NotificationDto
import com.callevik.android.features.userprofile.data.model.MessageStatus
import com.callevik.android.features.userprofile.data.model.Notification

/**
 * messageId becomes the domain id, and created is passed through unchanged.
 */
internal fun NotificationDto.toDomain(): Notification {
    return Notification(
        id = messageId,
        created = created,
        messageStatus = messageStatus.toDomain(),
    )
}

internal fun MessageStatusDto.toDomain(): MessageStatus {
    // This exhaustive when has no else branch, so a new DTO constant stops compilation until it is
    // mapped here.
    return when (this) {
        MessageStatusDto.Unviewed -> MessageStatus.Unviewed
        MessageStatusDto.Viewed -> MessageStatus.Viewed
        MessageStatusDto.Read -> MessageStatus.Read
        MessageStatusDto.Hidden -> MessageStatus.Hidden
    }
}
