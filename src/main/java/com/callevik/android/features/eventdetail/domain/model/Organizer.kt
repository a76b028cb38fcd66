/*
 * Models an event's organizer as either absent (NoOrganizer) or a full profile (Info), and every
 * operation returns a new value instead of mutating one. updateFollowStatus builds a copy with the
 * new follow flag and an adjusted follower count. plus merges a later profile into the current
 * one. matches checks a profile against an id. NoOrganizer comes back unchanged from
 * updateFollowStatus and never matches any id.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.platform.models.domain.ImageResource
import kotlin.time.Duration

sealed class Organizer {

    data object NoOrganizer : Organizer()

    class Info(
        val id: String,
        val name: String,
        val summary: String,
        val image: ImageResource?,
        val followers: Int,
        val events: Int,
        val tenure: Duration,
        val isShowingFollowers: Boolean,
        val verified: Boolean,
        val badgeType: String,
        val following: Boolean,
        val type: Type,
    ) : Organizer()

    enum class Type(val value: String) {
        /**
         * The wire value "organizer" differs from the constant name, so code that parses or sends
         * these strings must use value, not name.
         */
        USER("user"),
        ORGANIZATION("organizer")
    }

    fun updateFollowStatus(status: Boolean) = when (this) {
        is Info -> {
            Info(
                id = id,
                name = name,
                summary = summary,
                image = image,
                followers = when {
                    // Following adds one. Unfollowing subtracts one but never goes below zero, so
                    // unfollowing at 0 followers leaves 0 instead of -1.
                    status -> followers + 1
                    else -> (followers - 1).coerceAtLeast(0)
                },
                events = events,
                tenure = tenure,
                isShowingFollowers = isShowingFollowers,
                verified = verified,
                badgeType = badgeType,
                following = status,
                type = type,
            )
        }

        else -> this
    }

    operator fun plus(other: Organizer?): Organizer {
        return when {
            // Most fields come from other, with three exceptions: followers keeps the larger count
            // (120 merged with 118 gives 120), isShowingFollowers is true if either side is true,
            // and type is kept from this.
            this is Info && other is Info && other.name.isNotEmpty() ->
                Info(
                    id = other.id,
                    name = other.name,
                    summary = other.summary,
                    image = other.image,
                    followers = maxOf(followers, other.followers),
                    events = other.events,
                    tenure = other.tenure,
                    isShowingFollowers = isShowingFollowers || other.isShowingFollowers,
                    verified = other.verified,
                    badgeType = other.badgeType,
                    following = other.following,
                    type = type,
                )

            // The same merge also applies when other has an empty name.
            this is Info && other is Info ->
                Info(
                    id = other.id,
                    name = other.name,
                    summary = other.summary,
                    image = other.image,
                    followers = maxOf(followers, other.followers),
                    events = other.events,
                    tenure = other.tenure,
                    isShowingFollowers = isShowingFollowers || other.isShowingFollowers,
                    verified = other.verified,
                    badgeType = other.badgeType,
                    following = other.following,
                    type = type,
                )

            // NoOrganizer plus a profile takes the profile whole. Every other case returns this
            // unchanged, including Info plus NoOrganizer, a null other, and NoOrganizer plus
            // NoOrganizer.
            this is NoOrganizer && other is Info -> other
            else -> this
        }
    }

    fun matches(id: String): Boolean {
        return when (this) {
            is Info -> id == this.id
            is NoOrganizer -> false
        }
    }
}
