/*
 * Names the screens where event likes and organizer follows are triggered, as analytics categories
 * whose name is the reported string. The Event and Organizer subtypes keep the two sets apart.
 * Both contain a TrueFeed reporting "home-feed", so the name alone does not tell which kind fired.
 */
package com.callevik.android.feature.bookmarks.domain.model

import com.callevik.android.analytics.Analytics

sealed class BookmarkCategory(
    override val name: String,
) : Analytics.Category {
    sealed class Event(
        override val name: String,
    ) : BookmarkCategory(name) {
        data object TrueFeed : Event("home-feed")

        data object Listing : Event("listing")
    }

    sealed class Organizer(
        override val name: String,
    ) : BookmarkCategory(name) {
        data object Onboarding : Organizer("onboarding")

        data object TrueFeed : Organizer("home-feed")

        data object OrganizerProfile : Organizer("organizer-profile")

        data object ListingCompact : Organizer("listing-hero-content")

        data object ListingPanel : Organizer("listing-organizer-panel")

        data object TicketDetails : Organizer("ticket-details")

        data object FollowReminder : Organizer("follow-reminder")

        /**
         * Reports as "checkout", not as a name matching the object.
         */
        data object OrderConfirmation : Organizer("checkout")
    }
}
