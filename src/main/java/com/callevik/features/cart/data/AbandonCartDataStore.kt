/*
 * Stores one AbandonCartInfo per event as a JSON string in a Preferences DataStore, keyed by a
 * fixed prefix plus the event ID. Writes and removals go through edit transactions, while reads
 * map the store's data flow, so a collector gets a fresh value after every change. Decode failures
 * and incomplete records are reported to analytics, not thrown.
 */
package com.callevik.features.cart.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class AbandonCartDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val develytics: Develytics,
) {
    private val dataStore: DataStore<Preferences>
        get() = context.getDataStore()

    private companion object {
        private const val ABANDON_CART_PREFIX = "abandon_cart_"
    }

    suspend fun saveAbandonCartInfo(
        eventId: String,
        abandonCartInfo: AbandonCartInfo,
    ) {
        // The key is the prefix plus the ID, so event "42" maps to "abandon_cart_42"; reads and
        // clears build the same string and must stay in step.
        val key = stringPreferencesKey("$ABANDON_CART_PREFIX$eventId")
        dataStore.edit { preferences ->
            val jsonString = gson.toJson(abandonCartInfo)
            // Saving again for the same event replaces the earlier JSON.
            preferences[key] = jsonString
        }
    }

    /**
     * Retrieves the abandon cart information for a specific event
     * @param eventId The ID of the event
     * @return The AbandonCartInfo if available, null otherwise
     */
    fun getAbandonCartInfo(eventId: String): Flow<AbandonCartInfo?> {
        val key = stringPreferencesKey("$ABANDON_CART_PREFIX$eventId")
        return dataStore.data.map { preferences ->
            val abandonCartInfo = preferences[key]?.let { jsonString ->
                try {
                    // Malformed JSON becomes null, so a corrupt entry reads the same as a missing
                    // one.
                    gson.fromJson(jsonString, AbandonCartInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            }

            // This runs on every emission of the store, so an absent entry is reported again
            // whenever any other key changes; a record with empty fields is still returned after
            // reporting.
            if (abandonCartInfo == null ||
                abandonCartInfo.productId.isEmpty() ||
                abandonCartInfo.productName.isEmpty()
            ) {
                develytics.trackError(
                    Error.UnexpectedNull(
                        name = "getAbandonCartInfo",
                        feature = Feature.AbandonCart,
                        info = "AbandonCartInfo is null or empty for event $eventId",
                    ),
                )
            }
            abandonCartInfo
        }
    }

    /**
     * Clears the abandon cart information for a specific event
     * @param eventId The ID of the event
     */
    suspend fun clearAbandonCartInfo(eventId: String) {
        val key = stringPreferencesKey("$ABANDON_CART_PREFIX$eventId")
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    /**
     * Clears all abandon cart information for all events
     */
    suspend fun clearAllAbandonCartInfo() {
        // clear() empties the whole preferences store, removing keys without the prefix as well.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
