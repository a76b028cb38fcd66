/*
 * Keeps a single onboarding flag in an injected Preferences DataStore: writes go through suspend
 * edits, and reads come from a flow that falls back to true when the key is unset or reading
 * fails.
 */
package com.callevik.features.wiseposreader.data.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class WiseposDataStoreManager @Inject constructor(
    private val wiseposDataStore: DataStore<Preferences>
){

    suspend fun saveOnBoardingState(value: Boolean) {
        wiseposDataStore.edit { preferences ->
            preferences[KEY_SHOW_ONBOARDING] = value
        }
    }

    /**
     * Emits true until saveOnBoardingState stores false, and emits true again after
     * deleteAllPreferences clears the store.
     */
    val shouldShowOnboardingFlow: Flow<Boolean> = wiseposDataStore.data
        .catch {
            // Falls back to an empty preferences set on any read error
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[KEY_SHOW_ONBOARDING] ?: true
        }

    /**
     * Removes every key in this DataStore, not only the onboarding flag.
     */
    suspend fun deleteAllPreferences() {
        wiseposDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    companion object {
        val KEY_SHOW_ONBOARDING = booleanPreferencesKey("should_show_onBoarding")
    }
}
