/*
 * Carries three push token strings, all required, which map to the JSON keys native, one_signal
 * and braze.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushNotificationTokens(
    @Json(name = "native")
    val native: String,

    @Json(name = "one_signal")
    val oneSignal: String,

    @Json(name = "braze")
    val braze: String,
)
