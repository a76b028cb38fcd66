/*
 * Detects the same deeplink being opened again within a short window and reports each such repeat
 * to Develytics. compareAndSaveDeeplink reads the last stored deeplink record from the preferences
 * DataStore and builds a new record stamped with the current time in seconds, then compares the
 * two. A repeat takes the stored counter plus one and is logged. Either way, the new record then
 * overwrites the stored one, so each call is compared only against the call just before it.
 */
package com.callevik.platform.metrics.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.metrics.domain.MetricsDataStore
import com.callevik.platform.metrics.domain.model.LastOpenedDeeplink
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class MetricsDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val develytics: Develytics
) : MetricsDataStore {

    /**
     * Example: the stored record is at 100 s with counter 0, and a call for the same link arrives
     * at 107 s, a difference of 7 that falls inside 6..10, so counter 1 is logged and saved. The
     * same call at 103 s or at 112 s saves counter 0 instead.
     */
    override suspend fun compareAndSaveDeeplink(newDeeplink: String) {
        val lastOpened = getLastOpenedDeeplink()
        val newOpened = LastOpenedDeeplink(deeplink = newDeeplink, timestamp = timestampNow().inSeconds(), counter = 0)
        if (lastOpened.isSameDeeplinkAsRecently(newOpened)) {
            lastOpened.counter += 1
            newOpened.counter = lastOpened.counter
            develytics.logAction(
                action = DevelopmentAction(
                    feature = Feature.Analytics.name,
                    label = newDeeplink.label(),
                    attributes = mapOf(ATT_KEY to newOpened.counter)
                )
            )
        }
        // Runs on every call, so a non-repeat resets the counter to 0 and moves the reference time
        // for the next comparison to now.
        saveDeeplink(newOpened)
    }

    private suspend fun saveDeeplink(lastOpened: LastOpenedDeeplink) {
        dataStore.edit { preferences ->
            preferences[LAST_DEEPLINK_OPENED_KEY] = lastOpened.deeplink
            preferences[LAST_DEEPLINK_OPENED_AT_KEY] = lastOpened.timestamp
            preferences[LAST_DEEPLINK_OPENED_COUNTER_KEY] = lastOpened.counter
        }
    }

    private suspend fun getLastOpenedDeeplink(): LastOpenedDeeplink {
        return dataStore.data.map { preferences ->
            LastOpenedDeeplink(
                deeplink = preferences.retrieveString(LAST_DEEPLINK_OPENED_KEY),
                timestamp = preferences.retrieveLong(LAST_DEEPLINK_OPENED_AT_KEY),
                counter = preferences.retrieveInt(LAST_DEEPLINK_OPENED_COUNTER_KEY)
            )
        }.first()
    }

    private fun LastOpenedDeeplink.isSameDeeplinkAsRecently(other: LastOpenedDeeplink): Boolean {
        // Both values are whole seconds, and both bounds of the range are inclusive, so gaps of
        // exactly 6 or 10 seconds still count as a repeat.
        val difference = other.timestamp - timestamp
        return (deeplink == other.deeplink) && (difference in (MINOR_TIMESTAMP_COMPARISON..MAJOR_TIMESTAMP_COMPARISON))
    }

    private fun Preferences.retrieveString(key: Preferences.Key<String>) = this[key].orEmpty()

    /**
     * A missing timestamp defaults to Long.MAX_VALUE, which makes the difference in
     * isSameDeeplinkAsRecently hugely negative, so the first call on an empty store is never a
     * repeat.
     */
    private fun Preferences.retrieveLong(key: Preferences.Key<Long>) = this[key] ?: Long.MAX_VALUE

    private fun Preferences.retrieveInt(key: Preferences.Key<Int>) = this[key] ?: 0

    private fun String.label() = "$ACTION_LABEL.$this"

    internal fun timestampNow() = System.currentTimeMillis()

    /**
     * Integer division truncates, so 107_999 ms becomes 107 s.
     */
    private fun Long.inSeconds() = this / 1_000

    companion object {

        const val ACTION_LABEL = "deeplinks.repeated"
        const val ATT_KEY = "deeplink_repeated_counter"

        /**
         * Upper bound, in seconds, of the time window in which a repeated deeplink is counted.
         */
        const val MAJOR_TIMESTAMP_COMPARISON = 10

        /**
         * Value in seconds used to consider if two deeplinks are considered equal or different.
         * The comparison includes the deeplink itself and the time validation.
         */
        const val MINOR_TIMESTAMP_COMPARISON = 6

        internal val LAST_DEEPLINK_OPENED_KEY by lazy { stringPreferencesKey("last_deeplink_opened") }

        internal val LAST_DEEPLINK_OPENED_AT_KEY by lazy { longPreferencesKey("last_deeplink_opened_at") }

        internal val LAST_DEEPLINK_OPENED_COUNTER_KEY by lazy { intPreferencesKey("last_deeplink_opened_counter") }
    }
}
