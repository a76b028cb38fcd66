/*
 * Fetches promoted events from PromotedApi by turning the caller's count, page, screen, search and
 * recent-search inputs into a single request body. getPromotedEvents switches to the injected IO
 * dispatcher, builds the body with createPromotedEventBody and returns the API's Either of
 * NetworkFailure or event DTOs without further mapping. The builder keeps no state, so calls are
 * independent of each other.
 */
package com.callevik.features.ads.data.network

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.ads.data.network.api.PromotedApi
import com.callevik.features.ads.data.network.requests.PromotedEventsRequestBody
import com.callevik.features.ads.data.network.responses.PromotedEventDto
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedSearchParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PromotedEventsNetworkDatasource(
    private val promotedApi: PromotedApi,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : PromotedEventsRemoteDatasource {

    override suspend fun getPromotedEvents(
        numRequestedEvents: Int,
        page: Int,
        screen: InterfaceScreen,
        promotedSearchParams: PromotedSearchParams?,
        recentSearches: List<String>
    ): Either<NetworkFailure, List<PromotedEventDto>> {
        // Body building and the API call both run on the injected dispatcher, and the result is
        // returned exactly as the API gives it.
        return withContext(coroutineDispatcher) {
            promotedApi.getPromotedEvents(
                createPromotedEventBody(
                    numRequestedEvents,
                    page,
                    screen,
                    promotedSearchParams,
                    recentSearches
                )
            )
        }
    }

    private fun createPromotedEventBody(
        numRequestedEvents: Int,
        page: Int,
        screen: InterfaceScreen,
        promotedSearchParams: PromotedSearchParams?,
        recentSearches: List<String>
    ): PromotedEventsRequestBody {
        val screenName = screen.screenName
        // A null promotedSearchParams sends no search section at all.
        val searchBody: PromotedEventsRequestBody.SearchBody? = promotedSearchParams?.let { params ->
            PromotedEventsRequestBody.SearchBody(
                place = PromotedEventsRequestBody.PlaceBody(
                    isOnline = params.placeId.isNullOrEmpty(),
                    placeId = params.placeId
                ),
                relatedEvent = params.takeIf {
                    // relatedEvent is sent only when at least one of eventId, name or summary is
                    // set. Otherwise it is null rather than an object with every field null.
                    params.eventId != null || params.name != null || params.summary != null
                }?.let {
                    PromotedEventsRequestBody.RelatedEvent(
                        id = params.eventId,
                        name = params.name,
                        summary = params.summary
                    )
                }
            )
        }

        // An empty recentSearches list sends no personalizedOptions rather than an empty list.
        val personalizedOptions = if (recentSearches.isNotEmpty()) {
            PromotedEventsRequestBody.PersonalizedOptions(recentSearches = recentSearches)
        } else {
            null
        }

        // numRequestedEvents becomes slots, and the screen is sent by its screenName.
        return PromotedEventsRequestBody(
            slots = numRequestedEvents,
            page = page,
            screen = screenName,
            search = searchBody,
            personalizedOptions = personalizedOptions
        )
    }
}
