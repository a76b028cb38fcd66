/*
 * Builds the related-events list for an event detail screen by fetching similar events and
 * promoted events in parallel on the injected dispatcher, then merging the ads into fixed slots.
 * Ad fetching is best effort: a failed ad request leaves only the similar events, while a failed
 * similar-events request decides the result. Promoted events are first mapped into the same
 * MoreLikeThisEvent shape, then inserted by position.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisEvent
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisEvents
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisParams
import com.callevik.android.features.eventdetail.domain.model.Pricing
import com.callevik.android.features.eventdetail.domain.model.Venue
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.right
import com.callevik.android.language.core.time.DateAndTime
import com.callevik.android.language.core.time.DateTimeRange
import com.callevik.android.language.core.zip
import com.callevik.features.ads.domain_models.InterfaceScreen
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.features.ads.domain_models.PromotedSearchParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetMoreLikeThis @Inject constructor(
    private val repository: DestinationEventRepository,
    private val getPromotedEvents: GetPromotedEvents,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun fetch(params: MoreLikeThisParams): Either<NetworkFailure, MoreLikeThisEvents> = withContext(dispatcher) {
        // Both requests start before either is awaited, so they run concurrently inside the
        // withContext scope.
        val moreLikeThisDeferred = async { repository.getMoreLikeThis(params) }
        val promotedDeferred = async {
            getPromotedEvents(
                numberOfPromotedEvents = NUMBER_OF_REQUESTED_ADS,
                interfaceScreen = InterfaceScreen.RELATED_EVENTS,
                promotedSearchParams = PromotedSearchParams(
                    eventId = params.eventId,
                    placeId = params.placeId,
                    name = params.name,
                    summary = params.summary
                )
            )
        }

        val moreLikeThisFetched = moreLikeThisDeferred.await()
        // A Left from the ad request is dropped here, so from this point the ads side can only be
        // a list, possibly empty.
        val promotedEvents = when (val promotedFetched = promotedDeferred.await()) {
            is Either.Right -> promotedFetched.value
            // If ads fail to load, we still show more like this events
            is Either.Left -> emptyList<PromotedEvent>()
        }

        // The ads are wrapped as Right, so the combined outcome follows moreLikeThisFetched: a
        // Left from the repository is passed on, otherwise the ads are merged into the page.
        moreLikeThisFetched.zip(promotedEvents.right()).map { (filledMoreLikeThis, filledPromotedEvents) ->
            filledMoreLikeThis.addEvents(filledPromotedEvents)
        }
    }

    /**
     * Keeps eventId and nextPage from the fetched page and removes null entries before the ads are
     * inserted.
     */
    private fun MoreLikeThisEvents.addEvents(events: List<PromotedEvent>): MoreLikeThisEvents =
        MoreLikeThisEvents(
            eventId,
            insertAds(
                this.events.filterNotNull(),
                events.map(::toMoreLikeThisEvent)
            ),
            nextPage
        )

    /**
     * Knows where each ad is meant to be inserted in the list of events, @see ADS_RANKS
     */
    private fun insertAds(events: List<MoreLikeThisEvent>, ads: List<MoreLikeThisEvent>): List<MoreLikeThisEvent> {
        // Copies the list so the caller's list is not changed by the insertions below.
        val mutableEvents = events.toMutableList()

        // Ads with no matching entry in ADS_RANKS are skipped, so at most two ads are placed. Each
        // rank applies to the list as it stands after earlier inserts: events [A, B, C] with ads
        // [X, Y] become [X, A, B, C], then [X, A, Y, B, C].
        ads.forEachIndexed { index, ad ->
            ADS_RANKS.getOrNull(index)?.let { rank ->
                var index = rank
                // A rank past the end is clamped so the ad is appended. With no events, X goes to
                // 0 and Y's rank 2 becomes 1, giving [X, Y].
                if (index >= mutableEvents.size) {
                    index = mutableEvents.size
                }
                mutableEvents.add(index, ad)
            }
        }

        return mutableEvents.toList()
    }

    /**
     * Promoted events carry no price, venue, category or subcategory, so fixed defaults fill
     * those fields. A missing follower count becomes 0.
     */
    private fun toMoreLikeThisEvent(promotedEvent: PromotedEvent): MoreLikeThisEvent  =
        MoreLikeThisEvent(
            id = promotedEvent.id,
            images = listOfNotNull(promotedEvent.imageResource),
            online = promotedEvent.isOnline,
            title = promotedEvent.eventName,
            url = promotedEvent.url,
            liked = promotedEvent.isFavorite,
            organizerName = promotedEvent.organizer.name,
            organizerFollowers = promotedEvent.organizer.creatorFollowerCount ?: 0,
            category = "",
            subcategory = "",
            pricing = Pricing.Free,
            schedule = promotedEvent.schedule.toDateTimeRange(),
            venue = Venue.ToBeAnnounced,
            adsMetadata = promotedEvent.adsMetadata
        )

    companion object {
        // Matches the number of slots in ADS_RANKS.
        private const val NUMBER_OF_REQUESTED_ADS = 2

        private val ADS_RANKS = listOf(0, 2)
    }
}

/**
 * Both ends of the range use the schedule's single timezone.
 */
private fun PromotedEvent.Schedule.toDateTimeRange() = DateTimeRange(
    start = DateAndTime(startDate, startTime, timezone),
    end = DateAndTime(endDate, endTime, timezone)
)
