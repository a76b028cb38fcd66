/*
 * Defines the six follow and unfollow analytics actions, a click, a success and a failure for
 * each. They are objects of one sealed class, which passes each one's name string up to
 * Event.Action.
 */
package com.callevik.android.feature.bookmarks.analytics

import com.callevik.android.analytics.analytics.Event

sealed class FollowOrganizerAction(
    override val name: String
) : Event.Action {
    data object FollowOrganizerClick : FollowOrganizerAction("FollowOrganizerClick")
    data object FollowOrganizerSuccessful : FollowOrganizerAction("FollowOrganizerSuccessful")
    data object FollowOrganizerFailure : FollowOrganizerAction("FollowOrganizerFailure")

    data object UnfollowOrganizerClick : FollowOrganizerAction("UnfollowOrganizerClick")
    data object UnfollowOrganizerSuccessful : FollowOrganizerAction("UnfollowOrganizerSuccessful")
    data object UnfollowOrganizerFailure : FollowOrganizerAction("UnfollowOrganizerFailure")
}
