/*
 * A DataStore of Preferences that holds nothing: data emits one empty Preferences, and updateData
 * returns empty Preferences without calling transform.
 */
package com.callevik.android.features.settings.tweaks

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TweaksDataStore: DataStore<Preferences> {
 override val data: Flow<Preferences>
 get() = flow { emit(emptyPreferences()) }

 override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
  return emptyPreferences()
 }
}
