/*
 * Describes one remote switch: a named boolean with build number, version and an optional feature
 * flag, mapped to JSON through Gson and tagged by FirebaseModel with the key remote_tweaks.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.utilities.ApiContract
import com.callevik.legacy.models.utilities.FirebaseModel
import com.google.gson.annotations.SerializedName

/**
 * isDeleted has no SerializedName, so Gson uses the field name itself; name is the only field that
 * ApiContract marks as required.
 */
@FirebaseModel(key = "remote_tweaks")
data class RemoteTweak(

        @SerializedName("name")
        @ApiContract(required = true)
        val name: String,

        @SerializedName("value")
        val value: Boolean,

        val isDeleted: Boolean = false,

        @SerializedName("buildNumber")
        val buildNumber: Int = 0,

        @SerializedName("feature_flag")
        val featureFlag: String? = null,

        @SerializedName("version")
        val version: Int = 0) {

    /**
     * Known tweak names. Gson reads and writes each constant as its SerializedName string, so
     * SHOW_APP_RATER travels as show_app_rater.
     */
    enum class TweakKey {
        @SerializedName("test")
        TEST,
        @SerializedName("show_new_credits_label")
        SHOW_NEW_CREDITS_LABEL,
        @SerializedName("show_app_rater")
        SHOW_APP_RATER,
        @SerializedName("show_new_label_feed")
        SHOW_NEW_LABEL_FEED,
        @SerializedName("show_new_label_search")
        SHOW_NEW_LABEL_SEARCH,
        @SerializedName("show_new_label_favorites")
        SHOW_NEW_LABEL_FAVORITES,
        @SerializedName("show_new_label_tickets")
        SHOW_NEW_LABEL_TICKETS,
        @SerializedName("show_new_label_profile")
        SHOW_NEW_LABEL_PROFILE,
    }
}
