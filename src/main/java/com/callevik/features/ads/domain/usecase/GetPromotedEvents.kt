/*
 * Forwards a promoted-events request to PromotedEventsRepository, copying each Params field into
 * the call and returning the repository's list or failure as is.
 */
package com.callevik.features.ads.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain.repository.PromotedEventsRepository
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.features.ads.domain_models.PromotedSearchParams

class GetPromotedEvents(
    private val promotedEventsRepository: PromotedEventsRepository
) {
    /**
     * Adds no filtering, caching or retry, so behaviour on empty lists or failures depends
     * entirely on the repository.
     */
    suspend operator fun invoke(params: Params): Either<NetworkFailure, List<PromotedEvent>> {
        return promotedEventsRepository.getPromotedEvents(
            numberOfPromotedEvents = params.numberOfPromotedEvents,
            page = params.page,
            screen = params.screen,
            promotedSearchParams = params.promotedSearchParams,
            recentSearches = params.recentSearches
        )
    }

    /**
     * Unlike GetPromotedEvent.Params, promotedSearchParams has no default here, so callers must
     * pass null explicitly.
     */
    class Params(
        val numberOfPromotedEvents: Int,
        val page: Int = 1,
        val screen: InterfaceScreen,
        val promotedSearchParams: PromotedSearchParams?,
        val recentSearches: List<String>
    )
}
