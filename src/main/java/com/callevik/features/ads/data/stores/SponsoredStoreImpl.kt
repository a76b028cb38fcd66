/*
 * Keeps the latest promoted-event result, either a list or a network failure, in a single injected
 * instance. Producers write it through updateEvents and consumers read it as a flow.
 */
package com.callevik.features.ads.data.stores

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain.stores.SponsoredStore
import com.callevik.features.ads.domain_models.PromotedEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SponsoredStoreImpl @Inject constructor() : SponsoredStore {
    /**
     * A replay of one hands a late collector the last emitted result. Before any update, a
     * collector simply waits.
     */
    private val _sponsoredEvents = MutableSharedFlow<Either<NetworkFailure, List<PromotedEvent>>>(replay = 1)
    override val sponsoredEvents: Flow<Either<NetworkFailure, List<PromotedEvent>>>
        get() = _sponsoredEvents
    override suspend fun updateEvents(promotedEvents: Either<NetworkFailure, List<PromotedEvent>>) {
        this@SponsoredStoreImpl._sponsoredEvents.emit(promotedEvents)
    }
}
