/*
 * Pairs a destination profile with a list of message strings, which Gson reads from the "profile"
 * and "messages" keys.
 */
package com.callevik.legacy.models.organizer

import com.callevik.legacy.models.profile.DestinationProfile
import com.google.gson.annotations.SerializedName

data class ProfileData(
        @SerializedName("profile")
        val profile: DestinationProfile,

        @SerializedName("messages")
        val messages: List<String>

) {


    /**
     * Equal only when both the profile and the messages list match; list equality depends on
     * element order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileData) return false

        if (profile != other.profile) return false
        if (messages != other.messages) return false

        return true
    }

    /**
     * Combines the two parts as 31 * profile.hashCode() + messages.hashCode().
     */
    override fun hashCode(): Int {
        var result = profile.hashCode()
        result = 31 * result + messages.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileData(profile=$profile, messages=$messages)"
    }
}
