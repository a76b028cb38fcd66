package com.callevik.features.ads.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Stores and emits the last time an interstitial ad was shown, which throttles how often one
 * appears.
 */
interface InterstitialRepository {
    /**
     * Stores the time, in milliseconds, when an interstitial ad was last shown
     */
    suspend fun setLastShownInterstitialAd(timestamp: Long)

    /**
     * Emits the time, in milliseconds, when an interstitial ad was last shown
     */
    fun getLastShownInterstitialAd(): Flow<Long>
}
