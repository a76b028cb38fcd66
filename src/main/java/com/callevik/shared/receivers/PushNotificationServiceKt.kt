/*
 * Payload keys read by PushNotificationService, and one Random for notification ids and request
 * codes.
 */
@file:JvmName("PushNotificationServiceKt")

package com.callevik.shared.receivers

import java.util.Random

internal const val TITLE = "title"

internal const val BODY = "body"

internal const val CHANNEL_ID = "channel_id"

internal const val URL = "url"

internal val idGenerator = Random()
