/*
 * Keeps one boolean activation flag in the Preferences DataStore marked by TTPOrder. Reads come
 * through a flow that maps the key to false when it is missing or reading fails. Writes and clears
 * are suspend edits on the same store.
 */
package com.callevik.android.features.taptopay.data.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.callevik.android.features.taptopay.data.di.TTPOrder
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@TTPOrder
class TTPDataStoreManager @Inject constructor(
    @param:TTPOrder private val dataStore: DataStore<Preferences>
) {
    companion object {
        /**
         * The reading flow and saveOnTTPActivation share this key name, so renaming it leaves
         * values saved earlier unread.
         */
        val KEY_TTP_ACTIVATED_ONCE by lazy {
            booleanPreferencesKey("ttp_already_activated_once")
        }
    }

    /**
     * Gives false both before any save and after deleteAllPreferences, so collectors can't tell a
     * stored false from a missing key.
     */
    @ExcludeFromJacocoGeneratedReport
    val getTTPState: Flow<Boolean> = dataStore.data
        .catch {
            // Any read failure falls back to empty preferences
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[KEY_TTP_ACTIVATED_ONCE] ?: false
        }

    suspend fun saveOnTTPActivation(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_TTP_ACTIVATED_ONCE] = value
        }
    }

    suspend fun deleteAllPreferences() {
        // Clears every key in this DataStore, not only the activation flag.
        dataStore.edit { it.clear() }
    }
}
