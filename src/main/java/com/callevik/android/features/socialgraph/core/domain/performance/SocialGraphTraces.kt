/*
 * Holds the fixed tracing descriptors for social-graph work. There are three network-typed Trace
 * objects, for fetching a connectable user, accepting a follow request and requesting a follow,
 * plus a success and a failure DevelopmentAction for each of those same operations.
 */
package com.callevik.android.features.socialgraph.core.domain.performance

import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class SocialGraphTraces {
    /**
     * Companion vals are created once and shared, so every caller reports against the same
     * descriptor instances.
     */
    companion object {
        /**
         * Trace takes the Feature value itself, whereas the DevelopmentAction entries below pass
         * Feature.SocialGraph.name, its String name.
         */
        val LoadConnectableUser =
            Trace(
                feature = Feature.SocialGraph,
                label = "time_to_fetch_user",
                traceType = TraceType.Network,
            )

        val AcceptFollow =
            Trace(
                feature = Feature.SocialGraph,
                label = "time_to_accept_follow_request",
                traceType = TraceType.Network,
            )

        val RequestFollow =
            Trace(
                feature = Feature.SocialGraph,
                label = "time_to_request_follow_request",
                traceType = TraceType.Network,
            )

        /**
         * The label strings, not the property names, are what these objects carry, so renaming a
         * property keeps its label. The fetch failure label ends in _failure, while the accept and
         * request failure labels end in _error.
         */
        val LoadConnectableUserSuccess =
            DevelopmentAction(
                feature = Feature.SocialGraph.name,
                label = "fetch_user_success",
            )

        val LoadConnectableUserFailure =
            DevelopmentAction(
                feature = Feature.SocialGraph.name,
                label = "fetch_user_failure",
            )

        val AcceptRequestSuccess =
            DevelopmentAction(
                feature = Feature.SocialGraph.name,
                label = "accept_follow_request_success",
            )

        val AcceptRequestFailure =
            DevelopmentAction(
                feature = Feature.SocialGraph.name,
                label = "accept_follow_request_error",
            )

        val RequestFollowSuccess =
            DevelopmentAction(
                feature = Feature.SocialGraph.name,
                label = "request_follow_request_success",
            )

        val RequestFollowFailure =
            DevelopmentAction(
                feature = Feature.SocialGraph.name,
                label = "request_follow_request_error",
            )
    }
}
