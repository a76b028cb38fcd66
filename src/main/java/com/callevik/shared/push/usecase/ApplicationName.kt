/*
 * Maps an application type to its push-notification app name, and any unlisted type gives other.
 */
package com.callevik.shared.push.usecase

import com.callevik.legacy.common.utilities.ApplicationType

internal val ApplicationType.asPushNotificationsAppName: String
    get() = when(this) {
        ApplicationType.ORGANIZER -> "organizer"
        ApplicationType.ATTENDEE -> "attendee"
        else -> "other"
    }
