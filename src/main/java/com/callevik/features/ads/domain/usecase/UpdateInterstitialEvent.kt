/*
 * Forwards an interstitial result, whether a PromotedEvent or a NetworkFailure, to the same
 * InterstitialStore that ObserveInterstitialEvent reads from.
 */
package com.callevik.features.ads.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain.stores.InterstitialStore
import com.callevik.features.ads.domain_models.PromotedEvent

class UpdateInterstitialEvent(
    private val interstitialStore: InterstitialStore,
) {
    /**
     * Failures are passed on as values too, so the store receives them just as it receives
     * successes.
     */
    suspend operator fun invoke(interstitial: Either<NetworkFailure, PromotedEvent>) {
        interstitialStore.updateEvent(interstitial)
    }
}
