/*
 * Pairs a friend's display name with a profile photo URL that is never null.
 */
package com.callevik.android.features.socialgraph.core.domain.model

public data class SocialFriend(
    val name: String,
    val profilePhotoUrl: String
)
