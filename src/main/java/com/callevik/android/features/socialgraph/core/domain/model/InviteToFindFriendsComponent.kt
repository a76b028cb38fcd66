/*
 * Closed set of find-friends invite states: an invite flagged with login status, a confirmation,
 * or hidden.
 */
package com.callevik.android.features.socialgraph.core.domain.model

public sealed class InviteToFindFriendsComponent {
    data class ShouldInviteToFindFriends(val isLoggedIn: Boolean) : InviteToFindFriendsComponent()
    data object DisplayConfirmation : InviteToFindFriendsComponent()
    data object Hidden : InviteToFindFriendsComponent()
}
