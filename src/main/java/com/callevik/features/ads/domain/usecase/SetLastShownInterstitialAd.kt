/*
 * Records an interstitial display time through the repository, using the current epoch
 * milliseconds when no timestamp is passed.
 */
package com.callevik.features.ads.domain.usecase

import com.callevik.features.ads.domain.repository.InterstitialRepository

class SetLastShownInterstitialAd(
    private val interstitialRepository: InterstitialRepository,
) {
    suspend operator fun invoke(timestamp: Long = System.currentTimeMillis()) {
        interstitialRepository.setLastShownInterstitialAd(timestamp)
    }
}
