/*
 * Persists multi-session state in a Preferences DataStore: a MultiSession object stored as Moshi
 * JSON under one string key, two boolean flags, and a last barcode sync time stored as epoch
 * milliseconds. Each read method returns a Flow mapped from dataStore.data, so collectors receive
 * a new value after each change to the store. Each write or clear method runs a single edit
 * transaction on a single key, except deleteAllPreferences, which wipes the whole store.
 */
package com.callevik.organizer.multisession.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.multisession.data.model.MultiSession
import com.squareup.moshi.Moshi
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

public class DefaultMultiSessionDataSource(
    private val dataStore: DataStore<Preferences>,
    moshi: Moshi
) : MultiSessionDataSource {

    private val adapter = moshi.adapter(MultiSession::class.java)

    /**
     * A failed store read is logged and replaced by empty preferences, so the flow emits null
     * instead of terminating. A stored string that fails to parse is also logged and mapped to
     * null, so callers see the same result for a missing value and a corrupt one.
     */
    override fun getMultiSession(): Flow<MultiSession?> =
        dataStore.data
            .catch {
                ELog.e("Error in multiSession flow", it)
                emit(emptyPreferences())
            }
            .map {
                it[KEY_MULTI_SESSION]?.runCatching {
                    adapter.fromJson(this)
                }?.onFailure {
                    ELog.e("Error parsing multiSession JSON", it)
                }?.getOrNull()
            }

    /**
     * A missing key and a failed read both yield false, silently and without logging.
     */
    override fun isMultiSessionEnabled(): Flow<Boolean> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[KEY_IS_MULTI_SESSION_ENABLED] ?: false }

    override fun getHasMultiSessionOverlayShown(): Flow<Boolean> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[KEY_HAS_MULTI_SESSION_OVERLAY_SHOWN] ?: false }

    override suspend fun saveMultiSession(session: MultiSession) {
        dataStore.edit {
            val multiSessionJson = adapter.toJson(session)
            it[KEY_MULTI_SESSION] = multiSessionJson
        }
    }

    override suspend fun setIsMultiSessionEnabled(isEnabled: Boolean) {
        dataStore.edit {
            it[KEY_IS_MULTI_SESSION_ENABLED] = isEnabled
        }
    }

    override suspend fun setHasMultiSessionOverlayShown(hasShown: Boolean) {
        dataStore.edit {
            it[KEY_HAS_MULTI_SESSION_OVERLAY_SHOWN] = hasShown
        }
    }

    override suspend fun clearMultiSession() {
        dataStore.edit {
            it.remove(KEY_MULTI_SESSION)
        }
    }

    override suspend fun clearIsMultiSessionEnabled() {
        dataStore.edit {
            it.remove(KEY_IS_MULTI_SESSION_ENABLED)
        }
    }

    override suspend fun clearHasMultiSessionOverlayShown() {
        dataStore.edit {
            it.remove(KEY_HAS_MULTI_SESSION_OVERLAY_SHOWN)
        }
    }

    /**
     * The stored Long is milliseconds since the epoch, so a stored 1000 becomes Date(1000), one
     * second after the epoch.
     */
    override fun getLastBarcodeSync(): Flow<Date?> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[KEY_LAST_BARCODE_SYNC]?.let { timestamp -> Date(timestamp) } }

    /**
     * This writes the key that getLastBarcodeSync reads and clearLastBarcodeSync removes.
     */
    override suspend fun setLastSyncTime(date: Date) {
        dataStore.edit {
            it[KEY_LAST_BARCODE_SYNC] = date.time
        }
    }

    override suspend fun clearLastBarcodeSync() {
        dataStore.edit {
            it.remove(KEY_LAST_BARCODE_SYNC)
        }
    }

    /**
     * Removes every key in this DataStore, not only the four declared below.
     */
    override suspend fun deleteAllPreferences() {
        dataStore.edit {
            it.clear()
        }
    }

    companion object {

        private const val TAG = "MultiSessionDataSource"
        /**
         * These key names are the identifiers held on disk, so renaming one leaves values saved
         * under the old name unreadable.
         */
        private val KEY_MULTI_SESSION = stringPreferencesKey("multi_session")
        private val KEY_IS_MULTI_SESSION_ENABLED = booleanPreferencesKey("is_multi_session_enabled")
        private val KEY_HAS_MULTI_SESSION_OVERLAY_SHOWN = booleanPreferencesKey("has_multi_session_overlay_shown")
        private val KEY_LAST_BARCODE_SYNC = longPreferencesKey("last_barcode_sync_timestamp")
    }
}
