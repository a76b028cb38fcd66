/*
 * Analytics actions for the social graph flows; each object reports its fixed name string through
 * Event.Action, and the sealed hierarchy keeps the set closed for exhaustive when checks.
 */
package com.callevik.android.features.socialgraph.core.domain.analytics

import com.callevik.android.analytics.analytics.Event

sealed class SocialGraphActions(override val name: String) : Event.Action {

    data object ConnectableUserLoaded : SocialGraphActions(name = "ConnectableUserLoaded")

    /**
     * Reported as "FollowTap", not the object name; queries on analytics data must use the string.
     */
    data object FollowClicked : SocialGraphActions(name = "FollowTap")

    /**
     * Sent under the name "ShareAlertShown".
     */
    data object InviteToConnectShown : SocialGraphActions(name = "ShareAlertShown")

    data object AcceptClicked : SocialGraphActions(name = "AcceptTap")

    data object FollowBackClicked : SocialGraphActions(name = "FollowBackTap")

    data object MaybeLaterClicked : SocialGraphActions(name = "MaybeLaterTap")

    /**
     * Emits the FollowRequestSent sheet names, so dashboards see the request-sent wording rather
     * than LoadFriends.
     */
    data object LoadFriendsOnFollowSentSheetShown : SocialGraphActions(name = "FollowRequestSentSheetShown")

    data object LoadFriendsOnFollowSentSheetDismiss : SocialGraphActions(name = "FollowRequestSentSheetDismissed")

    data object SignInAndConnectTap : SocialGraphActions(name = "SignInAndConnectTap")

    data object RegisterToSocialGraphTap : SocialGraphActions(name = "RegisterToSocialGraphTap")

    data object ReadContactsPermissionDenied : SocialGraphActions(name = "ReadContactsPermissionDenied")

    data object ReadContactsPermissionRequested : SocialGraphActions(name = "ReadContactsPermissionRequested")

    data object ReadContactsPermissionsGranted : SocialGraphActions(name = "ReadContactsPermissionGranted")

    /**
     * Reported as "CloseButtonTap"; the name string alone does not mention the invite.
     */
    data object InviteToConnectDismissed : SocialGraphActions(name = "CloseButtonTap")

    /**
     * The PostLogin actions use their object names unchanged as event names.
     */
    data object PostLoginAutoFollow : SocialGraphActions(name = "PostLoginAutoFollow")

    data object PostLoginAutoAccept : SocialGraphActions(name = "PostLoginAutoAccept")

    data object PostLoginAlreadyFollowing : SocialGraphActions(name = "PostLoginAlreadyFollowing")

    data object PostLoginNavigateToRegistration : SocialGraphActions(name = "PostLoginNavigateToRegistration")
}
