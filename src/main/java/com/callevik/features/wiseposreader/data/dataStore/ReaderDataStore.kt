/*
 * Persists and observes a single string, the reader id, in a Preferences DataStore under the key
 * "reader_id".
 */
package com.callevik.features.wiseposreader.data.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReaderDataStore @Inject constructor(
    private val readerDataStore: DataStore<Preferences>
) {
    companion object {
        val KEY_READER_ID by lazy { stringPreferencesKey("reader_id") }
    }

    /**
     * Emits null until a value has been saved, and emits again whenever the stored preferences
     * change.
     */
    val getStringKey: Flow<String?> = readerDataStore.data.map { preferences ->
        preferences[KEY_READER_ID]
    }

    suspend fun saveStringKey(value: String) {
        // edit applies the change atomically, and a later save overwrites the previously stored
        // id.
        readerDataStore.edit { preferences ->
            preferences[KEY_READER_ID] = value
        }
    }
}
