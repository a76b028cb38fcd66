/*
 * Stores one long timestamp in a Preferences DataStore to implement AppStartsDataSource. The flow
 * turns each preferences snapshot into the stored value. The setter writes through a transactional
 * edit, so collectors of the flow see the new value once the write completes.
 */
package com.callevik.platform.metrics.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import com.callevik.platform.metrics.domain.AppStartsDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppStartsDataStore @Inject constructor(
    @AppDataStore private val dataStore: DataStore<Preferences>
) : AppStartsDataSource{
    override val lastColdStartTimeStamp: Flow<Long> get() {
        return dataStore.data.map {
            // Until a timestamp has been written, the flow emits 0L instead of null.
            it[LAST_COLD_START_TIMESTAMP]?: 0L
        }
    }
    override suspend fun setLastColdStartTimeStamp(timestamp: Long) {
        dataStore.edit {
            it[LAST_COLD_START_TIMESTAMP] = timestamp
        }
    }

    companion object {
        /**
         * Both the reader and the writer use this one key, so they always refer to the same entry.
         */
        internal val LAST_COLD_START_TIMESTAMP = longPreferencesKey("last_cold_start_timestamp")
    }
}
