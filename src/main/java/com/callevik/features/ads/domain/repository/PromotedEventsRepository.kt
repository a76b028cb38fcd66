/*
 * Declares the domain contract for fetching one page of promoted events for a given screen, with
 * optional search parameters and recent searches. The result is either the event list or a
 * NetworkFailure.
 */
package com.callevik.features.ads.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.features.ads.domain_models.PromotedSearchParams

interface PromotedEventsRepository {
    suspend fun getPromotedEvents(
        numberOfPromotedEvents: Int,
        page: Int,
        screen: InterfaceScreen,
        promotedSearchParams: PromotedSearchParams?,
        recentSearches: List<String>
    ): Either<NetworkFailure, List<PromotedEvent>>
}
