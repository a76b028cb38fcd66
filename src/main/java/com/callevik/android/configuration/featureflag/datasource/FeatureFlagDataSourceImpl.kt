/*
 * Stores feature flag states as boolean entries in a Preferences DataStore, one entry per flag
 * key. Writes go through DataStore edit transactions, and reads take a single snapshot with
 * first() instead of observing changes. Stored key names are turned back into flags through the
 * injected map, so a listing can only contain flags that are in that map.
 */
package com.callevik.android.configuration.featureflag.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.callevik.android.configuration.featureflag.di.FeatureFlags
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagError
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.model.toBoolean
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FeatureFlagDataSourceImpl @Inject constructor(
    @param:FeatureFlags private val dataStore: DataStore<Preferences>,
    private val logger: Logger,
    private val flags: Map<String, @JvmSuppressWildcards FeatureFlag>
) : FeatureFlagDataSource {

    /**
     * Only flags with a stored entry are listed, so a flag that was never put is absent rather
     * than reported as Unknown.
     */
    override suspend fun featureFlags(): List<FeatureFlagStatus> {
        val features = dataStore.data.map { it.asMap().entries }.first()
        // Stored flags that are no longer known are skipped
        return features.map {
            flags.toStatus(
                it.key.name,
                it.value as Boolean
            )
        }.filter { it.isRight() }.map { it.get() }
    }

    override suspend fun statusOf(featureFlag: FeatureFlag): FeatureFlagStatus {
        logger.d(Feature.FeatureFlags.name, "key: ${featureFlag.key}, defaultStatus: ${featureFlag.default}")
        val keyValue = booleanPreferencesKey(featureFlag.key)
        // This is one snapshot of the store, and null means no value was ever stored or the store
        // was cleared.
        val featureFlagEnabled = dataStore.data.first()[keyValue]
        logger.d(Feature.FeatureFlags.name, "key:  ${featureFlag.key}, lastOrNull: $featureFlagEnabled")

        // For example, no entry gives Unknown, a stored true gives Enabled and a stored false
        // gives Disabled.
        val result = when (featureFlagEnabled) {
            null -> Status.Unknown
            true -> Status.Enabled
            else -> Status.Disabled
        }

        return FeatureFlagStatus(featureFlag, result)
    }

    override suspend fun put(featureFlag: FeatureFlag, value: Status): FeatureFlagStatus {
        dataStore.edit {
            val keyValue = booleanPreferencesKey(featureFlag.key)
            it[keyValue] = value.toBoolean()
        }

        // The returned status is built from the arguments, not read back from the store.
        return featureFlag.toStatus(value)
    }

    override suspend fun clear() {
        dataStore.edit {
            // Removes every entry in this DataStore, so afterwards statusOf yields Unknown for all
            // flags and featureFlags returns an empty list.
            it.clear()
        }
    }

    /**
     * A failed lookup becomes a NotFound left value naming the key, which featureFlags filters
     * out.
     */
    private fun Map<String, @JvmSuppressWildcards FeatureFlag>.toStatus(
        key: String,
        value: Boolean
    ): Either<FeatureFlagError, FeatureFlagStatus> {
        val flag = this[key]
        return if (flag == null) {
            FeatureFlagError.NotFound(key).left()
        } else {
            FeatureFlagStatus(
                flag,
                value.toStatus()
            ).right()
        }
    }

    private fun Boolean.toStatus(): Status =
        if (this) Status.Enabled else Status.Disabled
}
