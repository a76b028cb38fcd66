/*
 * Contract for reading and saving the last interstitial ad show time.
 */
package com.callevik.features.ads.data.local

import kotlinx.coroutines.flow.Flow

interface UserSessionLocalDataSource {
    fun getLastShownInterstitialAd(): Flow<Long>
    suspend fun setLastShownInterstitialAd(timestamp: Long)
}
