/*
 * Stores the time of the last interstitial ad in the Preferences DataStore qualified as
 * UserSession, under one long key. Reads are a Flow that emits again whenever the stored
 * preferences change, giving 0 while the key is unset.
 */
package com.callevik.features.ads.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import com.callevik.features.ads.data.di.UserSession

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserSessionDataStoreDataSource @Inject constructor(
    @UserSession private val dataSource: DataStore<Preferences>
) : UserSessionLocalDataSource {

    companion object {
        val LAST_INTERSTITIAL_SHOWN = longPreferencesKey("last_interstitial_show")
    }

    override fun getLastShownInterstitialAd(): Flow<Long> {
        return dataSource.data.map { preferences ->
            preferences[LAST_INTERSTITIAL_SHOWN] ?: 0L
        }
    }

    override suspend fun setLastShownInterstitialAd(timestamp: Long) {
        // edit applies the change as an atomic transaction and suspends until it has been written.
        dataSource.edit { preferences ->
            preferences[LAST_INTERSTITIAL_SHOWN] = timestamp
        }
    }
}
