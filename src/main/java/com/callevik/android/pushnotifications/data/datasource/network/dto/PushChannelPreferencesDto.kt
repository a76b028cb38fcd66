/*
 * Wraps the preferences array of a JSON object as a list of channel DTOs.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushChannelPreferencesDto(
    val preferences: List<PushChannelPreferenceDto>,
)
