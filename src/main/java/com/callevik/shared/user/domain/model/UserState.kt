/*
 * Sealed state: either a guest, or a logged-in user with a profile.
 */
package com.callevik.shared.user.domain.model

sealed class UserState {
    object Guest : UserState()
    data class LoggedIn(val profile: Profile) : UserState()
}
