/*
 * Models the user either as logged in, with names and an optional image, or as a guest.
 */
package com.callevik.android.feature.user.domain.model

import com.callevik.android.language.core.image.ImageResource

sealed class UserState {
    data class LoggedIn(
        val firstName: String,
        val lastName: String,
        val displayName: String,
        val image: ImageResource?
    ) : UserState()

    object Guest : UserState()
}
