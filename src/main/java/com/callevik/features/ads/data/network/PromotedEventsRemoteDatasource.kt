/*
 * Contract for loading promoted events from a remote source, returning either a NetworkFailure or
 * the raw event DTOs. Callers pass the requested count, page, screen, optional search parameters
 * and recent searches. PromotedEventsNetworkDatasource implements it.
 */
package com.callevik.features.ads.data.network

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.data.network.responses.PromotedEventDto
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedSearchParams

interface PromotedEventsRemoteDatasource {

    suspend fun getPromotedEvents(
        numRequestedEvents: Int,
        page: Int,
        screen: InterfaceScreen,
        promotedSearchParams: PromotedSearchParams?,
        recentSearches: List<String>
    ): Either<NetworkFailure, List<PromotedEventDto>>
}
