/*
 * Declares a store that exposes promoted events, or a network failure, as a flow and takes new
 * results through a suspending update.
 */
package com.callevik.features.ads.domain.stores

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain_models.PromotedEvent
import kotlinx.coroutines.flow.Flow

interface SponsoredStore {
    val sponsoredEvents: Flow<Either<NetworkFailure, List<PromotedEvent>>>
    suspend fun updateEvents(promotedEvents: Either<NetworkFailure, List<PromotedEvent>>)
}
