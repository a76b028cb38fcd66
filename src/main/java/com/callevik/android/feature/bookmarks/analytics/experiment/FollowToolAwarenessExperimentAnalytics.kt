/*
 * Forwards user actions on the organizer profile and at checkout to the experiment logger as fresh
 * FollowToolAwarenessExperimentEvent instances. The four follow and unfollow trackers first check
 * the analytics category and quietly drop the event unless it is the organizer profile. The event
 * click, contact and checkout trackers log on every call.
 */
package com.callevik.android.feature.bookmarks.analytics.experiment

import com.callevik.android.analytics.Analytics
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger
import javax.inject.Inject

class FollowToolAwarenessExperimentAnalytics @Inject constructor(
    private val experimentLogger: ExperimentLogger
) {
    fun trackFollowSuccess(category: Analytics.Category) {
        if (isOrganizerProfile(category).not()) return

        experimentLogger(FollowToolAwarenessExperimentEvent.FollowSuccess())
    }

    fun trackUnfollowSuccess(category: Analytics.Category) {
        if (isOrganizerProfile(category).not()) return

        experimentLogger(FollowToolAwarenessExperimentEvent.UnfollowSuccess())
    }

    fun trackFollowClick(category: Analytics.Category) {
        if (isOrganizerProfile(category).not()) return

        experimentLogger(FollowToolAwarenessExperimentEvent.FollowClick())
    }

    fun trackUnfollowClick(category: Analytics.Category) {
        if (isOrganizerProfile(category).not()) return

        experimentLogger(FollowToolAwarenessExperimentEvent.UnfollowClick())
    }

    /**
     * This is an exact, case-sensitive match on the category name, so a category named
     * "Org-Profile" returns false and its follow events are dropped.
     */
    private fun isOrganizerProfile(category: Analytics.Category): Boolean {
        return category.name == "org-profile"
    }

    /**
     * These trackers take no category, so nothing gates them.
     */
    fun trackEventClick() {
        experimentLogger(FollowToolAwarenessExperimentEvent.EventClick())
    }

    fun trackContactOrganizerClick() {
        experimentLogger(FollowToolAwarenessExperimentEvent.ContactOrganizerClick())
    }

    fun trackCheckoutSuccess() {
        experimentLogger(FollowToolAwarenessExperimentEvent.CheckoutSuccess())
    }
}
