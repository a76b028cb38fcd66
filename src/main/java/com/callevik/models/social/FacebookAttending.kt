/*
 * Gson model of interest and attendance counts for one Facebook event; derived properties sum the
 * attending and interested counts and decode the raw top-friends array on demand.
 */
package com.callevik.models.social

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
        var topFriendsJson: JsonArray) {

    val isYou: Boolean
        get() = youAreInterested || youAreAttending

    val friends: Int
        get() = friendsAttending + friendsInterested

    /**
     * Same addition as friends, but over all users rather than friends.
     */
    val total: Int
        get() = totalAttending + totalInterested

    /**
     * Parses topFriendsJson with a new Gson on every read, so the result follows later
     * reassignments of that var and is never cached.
     */
    val topFriends: Array<Friend>
        get() = Gson().fromJson(topFriendsJson, Array<Friend>::class.java)
}
