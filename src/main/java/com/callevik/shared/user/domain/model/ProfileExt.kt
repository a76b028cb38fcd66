/*
 * Maps a profile to an analytics user carrying only id and email.
 */
package com.callevik.shared.user.domain.model

import com.callevik.android.analytics.User

fun Profile.toDevelyticsUser() = User(
    id = this.id,
    email = this.email
)
