/*
 * Keeps the latest interstitial result in memory as one stream shared across the app, because the
 * class is a Singleton. The result is either a promoted event or a network failure.
 */
package com.callevik.features.ads.data.stores

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain.stores.InterstitialStore
import com.callevik.features.ads.domain_models.PromotedEvent

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class InterstitialStoreImpl @Inject constructor(): InterstitialStore {

    /**
     * With replay = 1, a collector that joins late gets the most recent result at once. Before the
     * first updateEvent, collectors receive nothing and wait.
     */
    private val _interstitial = MutableSharedFlow<Either<NetworkFailure, PromotedEvent>>(replay = 1)

    override fun getInterstitial(): Flow<Either<NetworkFailure, PromotedEvent>> {
        return _interstitial
    }

    override suspend fun updateEvent(promotedEvent: Either<NetworkFailure, PromotedEvent>) {
        _interstitial.emit(promotedEvent)
    }

}
