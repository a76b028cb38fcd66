/*
 * Domain status of a notification, filled one to one from MessageStatusDto.
 */
package com.callevik.android.features.userprofile.data.model

enum class MessageStatus {
    Unviewed,
    Viewed,
    Read,
    Hidden,
}
