package com.callevik.models.search

import androidx.annotation.StringRes
import com.callevik.models.R
import com.google.gson.annotations.SerializedName

/**
 * An enum used to represent status of [SearchParameters] when special values are supported.
 */
enum class Special(@StringRes val titleRes: Int) {
    /**
     * The Gson name differs from the constant, so Gson uses this value when reading and writing it
     * in JSON.
     */
    @SerializedName("organizers_i_follow")
    ORGANIZERS_I_FOLLOW(R.string.search_filter_price_organizers_i_follow)
}
