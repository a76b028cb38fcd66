/*
 * Converts push channel preferences between three shapes: the network DTO, the stored DTO and the
 * domain model. Network entries are written into storage with the given order saved as
 * serverOrder. Stored entries are read back into the domain model, where an unset title or
 * subtitle becomes null.
 */
package com.callevik.android.pushnotifications.data.repository

import com.callevik.android.pushnotifications.data.datasource.network.dto.PushChannelPreferenceDto
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference

internal fun PushChannelPreferencesDto.PushChannelPreferenceDto.toDomain(): PushChannelPreference {
    return PushChannelPreference(
        id = id,
        title = if (hasTitle()) title else null,
        subtitle = if (hasSubtitle()) subtitle else null,
        isEnabled = isEnabled,
    )
}

internal fun PushChannelPreferenceDto.toStorage(order: Int): PushChannelPreferencesDto.PushChannelPreferenceDto {
    return PushChannelPreferencesDto.PushChannelPreferenceDto.newBuilder()
        .setId(this.id)
        .setIsEnabled(this.enabled)
        .setServerOrder(order)
        .apply {
            this@toStorage.title?.let { title = it }
            this@toStorage.subtitle?.let { subtitle = it }
        }
        .build()
}
