/*
 * Returns the injected store's getInterstitial Flow with no mapping, filtering or error handling,
 * so collectors see each Either exactly as the store emits it.
 */
package com.callevik.features.ads.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain.stores.InterstitialStore
import com.callevik.features.ads.domain_models.PromotedEvent
import kotlinx.coroutines.flow.Flow

class ObserveInterstitialEvent(
    private val interstitialStore: InterstitialStore,
) {
    operator fun invoke(): Flow<Either<NetworkFailure, PromotedEvent>> = interstitialStore.getInterstitial()
}
