/*
 * Implements the domain InterstitialRepository by passing both calls straight to the injected
 * UserSessionLocalDataSource, with no caching or conversion.
 */
package com.callevik.features.ads.data.repository

import com.callevik.features.ads.data.local.UserSessionLocalDataSource
import com.callevik.features.ads.domain.repository.InterstitialRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InterstitialAdRepositoryImpl @Inject constructor(
    private val userSessionLocalDataSource: UserSessionLocalDataSource
) : InterstitialRepository {
    override fun getLastShownInterstitialAd(): Flow<Long> {
        return userSessionLocalDataSource.getLastShownInterstitialAd()
    }

    override suspend fun setLastShownInterstitialAd(timestamp: Long) {
        // Returning the suspending write means the caller resumes only once the local store has
        // finished.
        return userSessionLocalDataSource.setLastShownInterstitialAd(timestamp)
    }
}
