/*
 * Turns social-graph connection states and user interactions into action values and reports each
 * one through the injected Analytics as a SocialGraphAnalyticsEvent in the socialgraph category.
 * Each method that returns normally builds one event and calls trackEvent once. The class keeps no
 * state, so its methods can be called in any order. Only trackConnectableUserLoaded attaches a
 * parameter; the other methods send the action with no label, value or params.
 */
package com.callevik.android.features.socialgraph.core.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.features.socialgraph.core.domain.model.ConnectAction
import com.callevik.android.features.socialgraph.core.domain.model.ConnectableUser
import com.callevik.android.features.socialgraph.core.domain.model.ConnectionOption
import com.callevik.android.features.socialgraph.core.domain.model.ConnectionOptionComponent
import javax.inject.Inject

@Suppress("TooManyFunctions")
class SocialGraphAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Reports the option the user acted on. The when is exhaustive over the sealed type and over
     * the non-null ConnectAction, so a new subtype or enum constant will not compile here until it
     * is mapped. For example, AlreadyRegistered(FOLLOW_BACK) sends FollowBackClicked.
     */
    fun trackConnectionOptionPerformed(connectionOption: ConnectionOptionComponent) {
        val action = when (connectionOption) {
            is ConnectionOptionComponent.AlreadyRegistered -> when (connectionOption.connectAction) {
                ConnectAction.SEND_FOLLOW_REQUEST -> SocialGraphActions.FollowClicked
                ConnectAction.FOLLOW_BACK -> SocialGraphActions.FollowBackClicked
                ConnectAction.ACCEPT_FOLLOW_REQUEST -> SocialGraphActions.AcceptClicked
            }

            ConnectionOptionComponent.RequiringAuthentication ->
                SocialGraphActions.SignInAndConnectTap

            ConnectionOptionComponent.RequiringRegistration ->
                SocialGraphActions.RegisterToSocialGraphTap
        }
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = action
            )
        )
    }

    /**
     * Reports what follows sign-in for the option the user had chosen. Unlike the method above,
     * its input is ConnectionOption, whose connectAction can be null, so that case needs its own
     * branch.
     */
    fun trackConnectionOptionAfterLogin(connectionOption: ConnectionOption) {
        val action = when (connectionOption) {
            is ConnectionOption.AlreadyRegistered -> when (connectionOption.connectAction) {
                // Both of these actions report the same PostLoginAutoFollow action, so analytics
                // cannot tell them apart after login.
                ConnectAction.SEND_FOLLOW_REQUEST,
                ConnectAction.FOLLOW_BACK -> SocialGraphActions.PostLoginAutoFollow

                ConnectAction.ACCEPT_FOLLOW_REQUEST -> SocialGraphActions.PostLoginAutoAccept

                // A null connectAction is valid input and is reported as
                // PostLoginAlreadyFollowing.
                null -> SocialGraphActions.PostLoginAlreadyFollowing
            }

            // RequiringAuthentication throws IllegalArgumentException before anything is tracked,
            // so callers must not pass it to this method.
            ConnectionOption.RequiringAuthentication ->
                throw IllegalArgumentException()
            ConnectionOption.RequiringRegistration -> SocialGraphActions.PostLoginNavigateToRegistration
        }
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = action
            )
        )
    }

    /**
     * maybeLater picks between the two ways of ignoring the invite, so a single call site can
     * report both the "maybe later" choice and a plain dismissal.
     */
    fun trackInviteToConnectIgnored(maybeLater: Boolean) {
        val action = if (maybeLater) {
            SocialGraphActions.MaybeLaterClicked
        } else {
            SocialGraphActions.InviteToConnectDismissed
        }
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = action
            )
        )
    }

    fun trackInviteToConnectShown() {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.InviteToConnectShown
            )
        )
    }

    fun trackLoadFriendsOnFollowSentSheetShown() {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.LoadFriendsOnFollowSentSheetShown
            )
        )
    }

    fun trackLoadFriendsOnFollowSentSheetDismiss() {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.LoadFriendsOnFollowSentSheetDismiss
            )
        )
    }

    fun trackReadContactsPermissionRequested() {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.ReadContactsPermissionRequested
            )
        )
    }

    fun trackReadContactsPermissionGranted() {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.ReadContactsPermissionsGranted
            )
        )
    }

    fun trackReadContactsPermissionDenied() {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.ReadContactsPermissionDenied
            )
        )
    }

    /**
     * The one parameter holds the option's toString. For data classes and data objects this
     * includes the type and property names, for example
     * "AlreadyRegistered(connectAction=FOLLOW_BACK)" or "RequiringRegistration". Renaming those
     * types or properties therefore changes the values that are reported.
     */
    fun trackConnectableUserLoaded(connectableUser: ConnectableUser) {
        analytics.trackEvent(
            SocialGraphAnalyticsEvent(
                action = SocialGraphActions.ConnectableUserLoaded,
                params = listOf(
                    Param(SocialGraphParamId.connectionOption, connectableUser.connectionOption.toString())
                )
            )
        )
    }
}
