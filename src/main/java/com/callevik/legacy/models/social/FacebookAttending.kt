/*
 * Holds Gson-mapped attendance and interest counts for one Facebook event, plus getters that add
 * those counts together and decode the raw top-friends array when it is read.
 */
package com.callevik.legacy.models.social

import com.callevik.legacy.models.friend.Friend
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class FacebookAttending(
    @field:SerializedName("facebook_event_id")
    val facebookEventId: String,

    @field:SerializedName("total_interested")
    val totalInterested: Int,

    @field:SerializedName("total_attending")
    val totalAttending: Int,

    @field:SerializedName("you_are_interested")
    val youAreInterested: Boolean,

    @field:SerializedName("you_are_attending")
    val youAreAttending: Boolean,

    @field:SerializedName("friends_interested")
    val friendsInterested: Int,

    @field:SerializedName("friends_attending")
    val friendsAttending: Int,

    // raw top friend data, deserialized into Friend objects by topFriends
    @field:SerializedName("top_friends")
    var topFriendsJson: JsonArray
) {
    val isYou: Boolean
        get() = youAreInterested || youAreAttending

    val friends: Int
        get() = friendsAttending + friendsInterested

    val total: Int
        get() = totalAttending + totalInterested

    /**
     * Builds a new Gson and parses the whole array on every read, so each access returns fresh
     * Friend objects, and a reassigned topFriendsJson shows up on the next read.
     */
    val topFriends: Array<Friend>
        get() = Gson().fromJson(topFriendsJson, Array<Friend>::class.java)
}
