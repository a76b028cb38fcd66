/*
 * Turns follow and unfollow outcomes into analytics calls. Each public method wraps its fixed
 * FollowOrganizerAction, the caller's category and the organizer id in a
 * FollowOrganizerAnalyticsEvent, and hands it to the injected Analytics. The class keeps no state,
 * so the methods can be called in any order, and the caller must pair a click with its later
 * success or failure.
 */
package com.callevik.android.feature.bookmarks.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Analytics.Category

import javax.inject.Inject

class FollowOrganizerAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * The organizerId becomes the event's only parameter, and the category is passed through
     * unchanged.
     */
    fun trackFollowOrganizerClick(organizerId: String, category: Category) {
        analytics.trackEvent(
            FollowOrganizerAnalyticsEvent(
                action = FollowOrganizerAction.FollowOrganizerClick,
                category = category,
                organizerId = organizerId
            )
        )
    }

    fun trackFollowOrganizerSuccessful(organizerId: String, category: Category) {
        analytics.trackEvent(
            FollowOrganizerAnalyticsEvent(
                action = FollowOrganizerAction.FollowOrganizerSuccessful,
                category = category,
                organizerId = organizerId
            )
        )
    }

    /**
     * This has the same shape as the click and success methods, with only the action object
     * differing, so a new outcome needs a new FollowOrganizerAction entry first.
     */
    fun trackFollowOrganizerFailure(organizerId: String, category: Category) {
        analytics.trackEvent(
            FollowOrganizerAnalyticsEvent(
                action = FollowOrganizerAction.FollowOrganizerFailure,
                category = category,
                organizerId = organizerId
            )
        )
    }

    fun trackUnfollowOrganizerClick(organizerId: String, category: Category) {
        analytics.trackEvent(
            FollowOrganizerAnalyticsEvent(
                action = FollowOrganizerAction.UnfollowOrganizerClick,
                category = category,
                organizerId = organizerId
            )
        )
    }

    fun trackUnfollowOrganizerSuccessful(organizerId: String, category: Category) {
        analytics.trackEvent(
            FollowOrganizerAnalyticsEvent(
                action = FollowOrganizerAction.UnfollowOrganizerSuccessful,
                category = category,
                organizerId = organizerId
            )
        )
    }

    fun trackUnfollowOrganizerFailure(organizerId: String, category: Category) {
        analytics.trackEvent(
            FollowOrganizerAnalyticsEvent(
                action = FollowOrganizerAction.UnfollowOrganizerFailure,
                category = category,
                organizerId = organizerId
            )
        )
    }
}
