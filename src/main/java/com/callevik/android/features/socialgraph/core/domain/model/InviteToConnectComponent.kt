/*
 * Closed set of cases an invite-to-connect view can be in: a prompt to connect with one person,
 * the outcome of a connect attempt, a switch to the find-friends invite, or nothing shown.
 */
package com.callevik.android.features.socialgraph.core.domain.model

public sealed class InviteToConnectComponent {
    data object ShouldInviteToFindFriendsOnFollowSent : InviteToConnectComponent() {
        override fun toString(): String {
            return "ShouldInviteToFindFriendsOnFollowSent"
        }
    }

    data object Unavailable : InviteToConnectComponent() {
        override fun toString(): String {
            return "Unavailable"
        }
    }

    data class ShouldInviteToConnect(
        val id: String,
        val name: String,
        val pictureUrl: String?,
        val connectionOption: ConnectionOptionComponent
    ) : InviteToConnectComponent()

    /**
     * The profile picture may be null, so a connect result can be shown without an image.
     */
    data class ShouldDisplayConnectResult(
        val name: String,
        val profilePicture: String?,
        val result: ConnectResult
    ) : InviteToConnectComponent()
}
