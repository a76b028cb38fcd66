/*
 * Wraps one DataStore that holds a list of push channel preferences. Reads take a single snapshot
 * of the data flow, and observeAll streams every later change. Edits go through updateData, which
 * applies each transform atomically and persists it.
 */
package com.callevik.android.pushnotifications.data.datasource.storage

import androidx.datastore.core.DataStore
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto.PushChannelPreferenceDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class PushChannelsStorageDatasource(
    private val pushChannelPreferencesDataStore: DataStore<PushChannelPreferencesDto>,
) {

    suspend fun deleteAll() {
        pushChannelPreferencesDataStore.updateData {
            it.toBuilder()
                .clearPreferences()
                .build()
        }
    }

    fun observeAll(): Flow<List<PushChannelPreferenceDto>> {
        // Sorting runs on each emission, so observers never see the stored list order, which
        // setEnabled changes.
        return pushChannelPreferencesDataStore.data.map { it.preferencesList.sortedBy { item -> item.serverOrder } }
    }

    suspend fun get(id: String): PushChannelPreferenceDto? {
        // take(1) stops after the current snapshot, and firstOrNull yields null for an unknown id.
        return pushChannelPreferencesDataStore.data.take(1).lastOrNull()?.let { dto ->
            dto.preferencesList.firstOrNull { preference -> preference.id == id }
        }
    }

    suspend fun count(): Int {
        return pushChannelPreferencesDataStore.data.take(1).lastOrNull()?.preferencesList?.size ?: 0
    }

    suspend fun isEnabled(id: String): Boolean {
        // An unknown id reads as disabled.
        return get(id)?.isEnabled ?: false
    }

    suspend fun add(preferences: List<PushChannelPreferenceDto>) {
        pushChannelPreferencesDataStore.updateData {
            // New entries are appended without comparing ids, so if an id repeats, get and
            // setEnabled act on its first copy.
            it.toBuilder()
                .addAllPreferences(preferences)
                .build()
        }
    }

    suspend fun setEnabled(
        id: String,
        enabled: Boolean,
    ) {
        pushChannelPreferencesDataStore.updateData { dto ->
            val builder = dto.toBuilder()
            // An unknown id leaves the builder unchanged. Otherwise the entry is removed by index
            // and re-added at the end, so toggling the first of three moves it to third.
            dto.preferencesList.firstOrNull { it.id == id }?.let { preference ->
                builder.removePreferences(dto.preferencesList.indexOf(preference))
                builder.addPreferences(preference.toBuilder().setIsEnabled(enabled).build())
            }
            builder.build()
        }
    }
}
