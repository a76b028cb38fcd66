/*
 * Holds one friend's Gson-mapped RSVP entry; isAttending compares rsvpStatus exactly, so any other
 * value, including different casing, reads as not attending.
 */
package com.callevik.legacy.models.friend

import com.google.gson.annotations.SerializedName

public data class Friend(
    @SerializedName("facebook_id")
    val facebookId: String,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("name")
    val fullName: String? = null,
    @SerializedName("rsvp_status")
    val rsvpStatus: String
) {

    /**
     * @return true if this friend's RSVP status is attending
     */
    public val isAttending: Boolean
        get() = "attending" == rsvpStatus
}
