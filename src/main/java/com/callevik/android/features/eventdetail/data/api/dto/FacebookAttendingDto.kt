/*
 * Holds an event's Facebook RSVP counts, the caller's own flags and the top friends, plus three
 * values derived from them.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * <p>
 *     Represents Facebook RSVPs for the event.
 * </p>
 */

@JsonClass(generateAdapter = true)
class FacebookAttendingDto(
        @Json(name = "facebook_event_id") val facebookEventId: String,
        @Json(name = "total_interested") val totalInterested: Int,
        @Json(name = "total_attending") val totalAttending: Int,
        @Json(name = "you_are_interested") val youAreInterested: Boolean,
        @Json(name = "you_are_attending") val youAreAttending: Boolean,
        @Json(name = "friends_interested") val friendsInterested: Int,
        @Json(name = "friends_attending") val friendsAttending: Int,
        @Json(name = "top_friends") var topFriends: List<FriendDto>
) {
        /**
         * True when either flag is set, so being both interested and attending still counts once.
         */
        val isYou
                get() = youAreInterested || youAreAttending
        /**
         * Sums both friend counts; for example 3 attending and 2 interested give 5.
         */
        val friends
                get() = friendsAttending + friendsInterested
        /**
         * The same sum over all users, worked out again on each access.
         */
        val total
                get() = totalAttending + totalInterested
}
