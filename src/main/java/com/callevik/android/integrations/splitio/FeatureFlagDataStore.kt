/*
 * Stores boolean feature flag values in Preferences DataStore. get reads from
 * context.featureFlagsDataStore, while put writes through the injected preferencesDataStore. A
 * value written by put is therefore only seen by get when both refer to the same store.
 */
package com.callevik.android.integrations.splitio

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.integrations.splitio.di.featureFlagsDataStore
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class FeatureFlagDataStore @Inject constructor(
    val preferencesDataStore: DataStore<Preferences>,
    @ApplicationContext val context: Context,
    val logger: Logger,
) {
    suspend fun get(key: String, defaultStatus: Status): Status {
        logger.d(Feature.FeatureFlags.name, "key: $key, defaultStatus: $defaultStatus")
        // Takes the first snapshot of the data flow. An empty flow or a missing key gives null.
        val clientRead = context.featureFlagsDataStore.data.firstOrNull()
            ?.get(booleanPreferencesKey(key))
        logger.d(Feature.FeatureFlags.name, "key: $key, firstOrNull: $clientRead")

        // A stored true always wins. Otherwise an Unknown default is passed through, and
        // everything else becomes Disabled. Example: a missing key with default Enabled gives
        // Disabled, and a stored false with default Unknown gives Unknown.
        return when {
            clientRead == true -> Status.Enabled
            defaultStatus == Status.Unknown -> defaultStatus
            else -> Status.Disabled
        }
    }

    suspend fun put(key: String, value: Boolean) {
        preferencesDataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }
}
