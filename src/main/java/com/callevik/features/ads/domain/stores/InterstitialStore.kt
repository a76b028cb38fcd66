/*
 * Declares a store where updateEvent takes an Either holding a PromotedEvent or a NetworkFailure,
 * and getInterstitial exposes such values as a Flow.
 */
package com.callevik.features.ads.domain.stores

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain_models.PromotedEvent
import kotlinx.coroutines.flow.Flow

interface InterstitialStore {
    suspend fun updateEvent(promotedEvent: Either<NetworkFailure, PromotedEvent>)

    fun getInterstitial(): Flow<Either<NetworkFailure, PromotedEvent>>
}
