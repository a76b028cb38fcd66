/*
 * Stores a single boolean under FORCE_REBRAND_UX in an injected Preferences DataStore. Reads block
 * the calling thread until the first snapshot arrives, while writes suspend inside an edit
 * transaction.
 */
package com.callevik.android.platform.storage.data.rebranding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private const val FORCE_REBRAND_UX = "FORCE_REBRAND_UX"

class UserStochasticInvitationDataSource @Inject constructor(
    @UserStochasticInvitationDataStore private val dataStore: DataStore<Preferences>
) {
    private val booleanPreferencesKey by lazy { booleanPreferencesKey(FORCE_REBRAND_UX) }

    /**
     * A missing key reads as false, so a user with no saved value counts as not invited.
     */
    fun get(): Boolean = runBlocking {
        dataStore.data.first()[booleanPreferencesKey] ?: false
    }

    suspend fun save(isUserInvited: Boolean) {
        dataStore.edit { it[booleanPreferencesKey] = isUserInvited }
    }
}
