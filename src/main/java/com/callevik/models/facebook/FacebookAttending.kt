/*
 * Holds one event's attendance counts as read by Gson from snake_case keys. It adds up totals and
 * reports whether the current user is interested or attending. The top-friends list stays as a raw
 * JSON array until it is read.
 */
package com.callevik.models.facebook

import com.callevik.legacy.models.friend.Friend
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class FacebookAttending(

        @SerializedName("facebook_event_id")
        val facebookEventId: String,

        @SerializedName("total_interested")
        val totalInterested: Int,

        @SerializedName("total_attending")
        val totalAttending: Int,

        @SerializedName("you_are_interested")
        val youAreInterested: Boolean,

        @SerializedName("you_are_attending")
        val youAreAttending: Boolean,

        @SerializedName("friends_interested")
        val friendsInterested: Int,

        @SerializedName("friends_attending")
        val friendsAttending: Int,

        @SerializedName("top_friends")
        var topFriendsJson: JsonArray
) {

    /**
     * True when either flag is set, so a user who is only interested still counts.
     */
    val isYou get() = youAreInterested || youAreAttending

    /**
     * Adds the two friend counts, for example 3 attending plus 2 interested gives 5; total works
     * the same way on the overall counts.
     */
    val friends get() = friendsAttending + friendsInterested
    val total get() = totalAttending + totalInterested
    // Parsed from the raw JSON array on every access
    val topFriends: Array<Friend> get() = Gson().fromJson(topFriendsJson, Array<Friend>::class.java)
}
