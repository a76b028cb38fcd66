/*
 * Turns event-detail screen interactions into tracking calls: each public method builds one event
 * or screen object from its arguments and hands it to the injected Analytics tracker, except the
 * two related-events methods, which report to Develytics as a use-case event or a network error.
 * The class keeps no state beyond the two injected trackers, so methods may be called in any order
 * and each call makes exactly one tracking call. Most methods wrap an EventDetailActions case in
 * EventDetailAnalyticsEvent with only the event id. Some also set a label, and others use their
 * own event types for back navigation, checkout, carousels, related events, video and badges.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.feature.Feature

import javax.inject.Inject

class EventDetailAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val develytics: Develytics
) {
    /**
     * Sends a screen view rather than an event, with isNewListings always true; properties is
     * passed on unchanged, including when it is null.
     */
    fun trackScreen(eventId: String, properties: AnalyticsProperties?) {
        analytics.trackScreen(
            EventDetailScreen(
                eventId = eventId,
                properties = properties,
                isNewListings = true
            )
        )
    }

    /**
     * Swipe and click back events share BackAnalyticsEvent and differ only in the HasBack value,
     * so adding a new back gesture means adding an enum case.
     */
    fun trackSwipeBackEvent(eventId: String) {
        analytics.trackEvent(BackAnalyticsEvent(eventId, EventDetailProperties.HasBack.SWIPE))
    }

    fun trackClickBackEvent(eventId: String) {
        analytics.trackEvent(
            BackAnalyticsEvent(
                eventId,
                EventDetailProperties.HasBack.CLICK
            )
        )
    }

    /**
     * The by string goes into the label, not into a parameter, while id becomes the EventId param;
     * for id "42" and by "cache", the event carries label "cache" and EventId=42.
     */
    fun trackContentLoadedEvent(id: String, by: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.Loaded,
                label = by,
                eventId = id
            )
        )
    }

    /**
     * ticketsBy may be null and is forwarded as given together with the paid flag; this class does
     * not check or change either value.
     */
    fun trackCheckoutStart(eventId: String, ticketsBy: String?, isPaid: Boolean) {
        analytics.trackEvent(CheckoutStartAnalyticsEvent(eventId, ticketsBy, isPaid))
    }

    fun trackFriendsGoingClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.FriendsGoingClicked,
                eventId = eventId
            )
        )
    }

    fun trackSeeIfFriendsAreGoingClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.SeeIfFriendsAreGoingClicked,
                eventId = eventId
            )
        )
    }

    fun trackFindFriendsClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.FindFriendsClicked,
                eventId = eventId
            )
        )
    }

    fun trackHowItWorksClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.HowItWorksClicked,
                eventId = eventId
            )
        )
    }

    fun trackFriendsGoingShown(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.FriendsGoingShown,
                eventId = eventId
            )
        )
    }

    fun trackSeeIfFriendsAreGoingShown(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.SeeIfFriendsAreGoingShown,
                eventId = eventId
            )
        )
    }

    /**
     * The image count is passed through unchecked, so a carousel that received nothing reports 0
     * rather than skipping the event.
     */
    fun trackHeroCarouselReceivedImages(id: String, numOfImages: Int) {
        analytics.trackEvent(HeroCarouselReceivedEvent(id, numOfImages))
    }

    /**
     * Unlike most actions, Share makes EventDetailAnalyticsEvent append EventBucketLabel "listing"
     * after the EventId param.
     */
    fun trackSharedEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.Share,
                eventId = eventId
            )
        )
    }

    /**
     * ShareRelatedEvent is one of the actions that adds EventBucketLabel "related events", which
     * separates it from a share of the main listing.
     */
    fun trackSharedRelatedEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ShareRelatedEvent,
                eventId = eventId
            )
        )
    }

    fun trackRepeatingDateSelect(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.RepeatingDateSelect,
                eventId = eventId
            )
        )
    }

    fun trackFollowOrganizer(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.FollowOrganizer,
                eventId = eventId
            )
        )
    }

    fun trackFollowOrganizerAttempt(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.FollowOrganizerAttempt,
                eventId = eventId
            )
        )
    }

    fun trackUnfollowOrganizer(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.UnfollowOrganizer,
                eventId = eventId
            )
        )
    }

    fun trackRepeatingEventMoreOptions(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.RepeatingEventMoreOptions,
                eventId = eventId
            )
        )
    }

    fun trackRepeatingEventConfirmation(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.RepeatingEventConfirmation,
                eventId = eventId
            )
        )
    }

    fun trackRepeatingInstancesCarousel(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.RepeatingEventInstancesCarousel,
                eventId = eventId
            )
        )
    }

    /**
     * LikeEvent gets no bucket label, while the related-event like below gets "related events";
     * the bucket label is the only way the two likes differ in parameters.
     */
    fun trackLikeEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.LikeEvent,
                eventId = eventId
            )
        )
    }

    /**
     * Tagged with EventBucketLabel "related events" in the same way as ShareRelatedEvent and
     * UnlikeRelatedEvent.
     */
    fun trackLikeRelatedEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.LikeRelatedEvent,
                eventId = eventId
            )
        )
    }

    fun trackLikeEventAttempt(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.LikeEventAttempt,
                eventId = eventId
            )
        )
    }

    fun trackUnlikeEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.UnlikeEvent,
                eventId = eventId
            )
        )
    }

    fun trackUnlikeRelatedEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.UnlikeRelatedEvent,
                eventId = eventId
            )
        )
    }

    /**
     * numberOfFriends defaults to null, so callers without friend data can leave it out; it goes
     * to ViewRelatedEventAnalyticsEvent rather than to the generic event.
     */
    fun trackMoreLikeThisEventClicked(eventId: String, numberOfFriends: Int? = null) {
        analytics.trackEvent(
            ViewRelatedEventAnalyticsEvent(
                eventId = eventId,
                numberOfFriends = numberOfFriends
            )
        )
    }

    /**
     * Reuses the generic OpenExternalBrowser action with the fixed label "ProtectedEvent"; only
     * that label marks the browser opening as caused by a protected event.
     */
    fun trackOpenProtectedEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.OpenExternalBrowser,
                label = "ProtectedEvent",
                eventId = eventId
            )
        )
    }

    /**
     * For ContactOrganizerAttempt, EventDetailAnalyticsEvent appends a Screen param with value
     * "listing" instead of a bucket label.
     */
    fun trackContactOrganizerAttempt(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ContactOrganizerAttempt,
                eventId = eventId
            )
        )
    }

    fun trackTagClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.TagClicked,
                eventId = eventId
            )
        )
    }

    /**
     * anyFriendsGoing is a nullable Boolean that defaults to null, so "unknown" can be told apart
     * from an explicit false.
     */
    fun trackMoreLikeThisViewed(eventId: String, anyFriendsGoing: Boolean? = null) {
        analytics.trackEvent(
            ListingRelatedEventsViewEvent(
                eventId = eventId,
                anyFriendsGoing = anyFriendsGoing
            )
        )
    }

    fun trackReadMoreClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ReadMoreClicked,
                eventId = eventId
            )
        )
    }

    fun trackReadLessClicked(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ReadLessClicked,
                eventId = eventId
            )
        )
    }

    fun trackSwipeRightEvent(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.HeroCarouselSwipeRight,
                eventId = eventId
            )
        )
    }

    fun trackTriggersGallery(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.TriggersGallery,
                eventId = eventId
            )
        )
    }

    /**
     * Both numbers go to VideoListingEvent in positional order without validation:
     * videoSecondsDuration as whole seconds and percVideoPlayed as a whole percentage, e.g. 30 and
     * 50 for a pause halfway through a 30-second clip.
     */
    fun trackListingClickPauseVideo(
        eventId: String,
        videoSecondsDuration: Int,
        percVideoPlayed: Int
    ) {
        analytics.trackEvent(
            VideoListingEvent(
                eventId,
                videoSecondsDuration,
                percVideoPlayed
            )
        )
    }

    fun trackListingClickUnmuteVideo(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ListingClickUnmuteVideo,
                eventId = eventId
            )
        )
    }

    /**
     * The expanded section type goes into the label, so each expanded type is reported as its own
     * label under one GoodToKnowExpanded action.
     */
    fun trackGoodToKnowExpanded(eventId: String, type: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.GoodToKnowExpanded,
                label = type,
                eventId = eventId
            )
        )
    }

    fun trackGoodToKnowAllExpanded(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.GoodToKnowAllExpanded,
                eventId = eventId
            )
        )
    }

    fun trackGoodToKnowOnView(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.GoodToKnowOnView,
                eventId = eventId
            )
        )
    }

    fun trackGoodToKnowSwipeRight(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.GoodToKnowSwipeRight,
                eventId = eventId
            )
        )
    }

    fun trackListingAgendaViewFull(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ListingAgendaViewFull,
                eventId = eventId
            )
        )
    }

    fun trackListingAgendaReadMore(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ListingAgendaReadMore,
                eventId = eventId
            )
        )
    }

    fun trackListingAgendaDaySelector(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ListingAgendaDaySelector,
                eventId = eventId
            )
        )
    }

    fun trackViewAllInPriceInfo(eventId: String) {
        analytics.trackEvent(
            EventDetailAnalyticsEvent(
                action = EventDetailActions.ViewAllInPriceInfo,
                eventId = eventId
            )
        )
    }

    /**
     * The only method that takes no event id; the badge type string is the whole payload.
     */
    fun trackVerifiedBadgeType(badgeType: String) {
        analytics.trackEvent(ListingsVerifiedBadgeTypeEvent(badgeType))
    }

    /**
     * Goes to Develytics as a Listings use case, with the counts packed into one pipe-separated
     * info string, e.g. "eventId=42|promoted=2|regular=5|total=7"; totalCount is taken from the
     * caller and is not checked against promoted plus regular.
     */
    fun trackRelatedEventsSuccess(eventId: String, promotedCount: Int, regularCount: Int, totalCount: Int) {
        develytics.trackEvent(
            Event.UseCase(
                name = "RelatedEventsSuccess",
                feature = Feature.Listings,
                info = "eventId=$eventId|promoted=$promotedCount|regular=$regularCount|total=$totalCount"
            )
        )
    }

    fun trackRelatedEventsError(eventId: String, failure: NetworkFailure) {
        // simpleName is null for anonymous classes, and "Unknown" stands in so the name below is
        // never "RelatedEvents_null"; a subclass named Foo gives "Foo".
        val failureName = failure::class.simpleName ?: "Unknown"
        // Putting the failure class in the error name makes each failure type a separate error
        // name in Develytics, such as "RelatedEvents_Foo"; info repeats that class together with
        // the event id.
        develytics.trackError(
            Error.Network(
                name = "RelatedEvents_$failureName",
                feature = Feature.Listings,
                info = "eventId=$eventId|failure=$failureName"
            )
        )
    }
}
