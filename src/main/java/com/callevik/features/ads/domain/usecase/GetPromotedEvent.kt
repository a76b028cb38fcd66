/*
 * Fetches a single promoted event by asking GetPromotedEvents for a one-item list and unwrapping
 * its first element. Any network failure passes through unchanged.
 */
package com.callevik.features.ads.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.features.ads.domain_models.PromotedSearchParams

class GetPromotedEvent(private val getPromotedEvents: GetPromotedEvents) {

    suspend operator fun invoke(params: Params): Either<NetworkFailure, PromotedEvent?> {
        return when (val result = getPromotedEvents(
            GetPromotedEvents.Params(
                numberOfPromotedEvents = NUMBER_OF_PROMOTED_EVENTS,
                page = params.page,
                screen = params.screen,
                promotedSearchParams = params.promotedSearchParams,
                recentSearches = params.recentSearches
            )
        )) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.firstOrNull())
        }
    }

    class Params(
        val screen: InterfaceScreen,
        val page: Int = 1,
        val promotedSearchParams: PromotedSearchParams? = null,
        val recentSearches: List<String>
    )

    companion object {
        /**
         * This count is sent to the repository; if more items come back anyway, firstOrNull keeps
         * only the first.
         */
        private const val NUMBER_OF_PROMOTED_EVENTS = 1
    }
}
