/*
 * Defines the experiment events as a sealed hierarchy. Each subclass fixes its page group, area
 * and action strings and passes them to ExperimentMetrics. Equality and hashing work on the
 * rendered "pageGroup - area - action" string. As a result, separately created instances of the
 * same event compare equal, even though the analytics class builds a new one on every call.
 */
package com.callevik.android.feature.bookmarks.analytics.experiment

import com.callevik.android.configuration.experiment.model.ExperimentMetrics

sealed class FollowToolAwarenessExperimentEvent(
    override val pageGroup: String,
    override val area: String,
    override val action: String,
) : ExperimentMetrics(pageGroup, area, action) {
    override fun toString(): String {
        return "$pageGroup - $area - $action"
    }

    /**
     * The hash comes from the same string that equals compares, which keeps the two consistent.
     * For example, any two FollowSuccess() instances both render "Organizer profile - All -
     * Success - Follow (Android)".
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * This compares the rendered strings rather than the subclass types.
     */
    override fun equals(other: Any?): Boolean {
        return other is FollowToolAwarenessExperimentEvent && other.toString() == toString()
    }

    class FollowSuccess : FollowToolAwarenessExperimentEvent(
        pageGroup = "Organizer profile",
        area = "All",
        action = "Success - Follow (Android)",
    )

    class UnfollowSuccess : FollowToolAwarenessExperimentEvent(
        pageGroup = "Organizer profile",
        area = "All",
        action = "Success - Unfollow (Android)",
    )

    class FollowClick : FollowToolAwarenessExperimentEvent(
        pageGroup = "Organizer profile",
        area = "All",
        action = "Click - Follow (Android)",
    )

    class UnfollowClick : FollowToolAwarenessExperimentEvent(
        pageGroup = "Organizer profile",
        area = "All",
        action = "Click - Unfollow (Android)",
    )

    class EventClick : FollowToolAwarenessExperimentEvent(
        pageGroup = "Organizer profile",
        area = "All",
        action = "Click - Event (Android)",
    )

    class ContactOrganizerClick : FollowToolAwarenessExperimentEvent(
        pageGroup = "Organizer profile",
        area = "All",
        action = "Click - Contact (Android)",
    )

    /**
     * This is the only event whose page group is not "Organizer profile".
     */
    class CheckoutSuccess : FollowToolAwarenessExperimentEvent(
        pageGroup = "Checkout",
        area = "Checkout Step",
        action = "Success - Place Order (Android)"
    )
}
