/*
 * Maps each emitted last-shown time to a Boolean that is true once more than four hours have
 * passed.
 */
package com.callevik.features.ads.domain.usecase

import com.callevik.features.ads.domain.repository.InterstitialRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShouldShowInterstitialAd(
    private val interstitialRepository: InterstitialRepository,
) {

    operator fun invoke(): Flow<Boolean> {
        return interstitialRepository.getLastShownInterstitialAd().map {
            // The clock is read only when a value is emitted, so a false result does not turn true
            // on its own as time passes.
            System.currentTimeMillis() > it + DEFAULT_THRESHOLD_MILLIS
        }
    }

    companion object {
        // 4 hours
        private const val DEFAULT_THRESHOLD_MILLIS = 1000 * 60 * 60 * 4
    }
}
