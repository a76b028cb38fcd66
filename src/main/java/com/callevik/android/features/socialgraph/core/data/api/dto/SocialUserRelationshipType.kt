package com.callevik.android.features.socialgraph.core.data.api.dto

/**
 * Represents the type of relationship between two users in the social graph.
 */
enum class SocialUserRelationshipType {
    /**
     * JSON names must match these constant names exactly; FOLLOW, CONTACT and NONE are the
     * accepted values.
     */
    FOLLOW,
    CONTACT,
    NONE
}
