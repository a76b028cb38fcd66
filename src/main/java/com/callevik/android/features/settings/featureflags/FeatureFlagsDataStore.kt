package com.callevik.android.features.settings.featureflags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//TODO: Create/Implement a Datastore
// Right now this is not implemented: it always hands out empty preferences.
class FeatureFlagsDataStore : DataStore<Preferences> {

    /**
     * The transform is never invoked, so callers always get back an empty Preferences whatever
     * they pass in.
     */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return emptyPreferences()
    }

    /**
     * Each collection emits a single empty Preferences and then completes, so collectors never see
     * later updates.
     */
    override val data: Flow<Preferences>
        get() = flow { emit(emptyPreferences()) }
}
