/*
 * Declares the contract for loading a page of promoted events for a given screen and search
 * context, returning a list of events or a NetworkFailure.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.features.ads.domain_models.PromotedSearchParams

interface GetPromotedEvents {

    /**
     * page defaults to 1, so callers such as GetMoreLikeThis request only the first page.
     */
    suspend operator fun invoke(
        numberOfPromotedEvents: Int,
        page: Int = 1,
        interfaceScreen: InterfaceScreen,
        promotedSearchParams: PromotedSearchParams
    ): Either<NetworkFailure, List<PromotedEvent>>
}
