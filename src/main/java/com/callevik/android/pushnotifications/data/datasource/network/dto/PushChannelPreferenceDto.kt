/*
 * Holds one push channel preference as it arrives in JSON and converts it into the domain model.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushChannelPreferenceDto(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val enabled: Boolean,
) {
    /**
     * Copies every field unchanged; only the name enabled becomes isEnabled.
     */
    fun toDomain(): PushChannelPreference =
        PushChannelPreference(
            id = id,
            title = title,
            subtitle = subtitle,
            isEnabled = enabled,
        )
}
