/*
 * Persists one UUID in its string form under UX_DESIGNATOR_UUID in an injected Preferences
 * DataStore. get blocks on the first snapshot and parses the string back, returning null when
 * nothing is stored, while save writes through an edit transaction.
 */
package com.callevik.android.platform.storage.data.rebranding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private const val UX_DESIGNATOR_UUID = "UX_DESIGNATOR_UUID"

class UserStochasticUUIDDataSource @Inject constructor(
    @UserStochasticUserUUIDDataStore private val dataStore: DataStore<Preferences>
) {
    private val stringPreferencesKey by lazy { stringPreferencesKey(UX_DESIGNATOR_UUID) }

    fun get(): UUID? = runBlocking {
        dataStore.data.first()[stringPreferencesKey]?.let {
            // UUID.fromString throws on a malformed stored string rather than returning null.
            return@runBlocking UUID.fromString(it)
        }

        return@runBlocking null
    }

    suspend fun save(uuid: UUID) {
        dataStore.edit { it[stringPreferencesKey] = uuid.toString() }
    }
}
