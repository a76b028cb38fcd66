/*
 * Defines special search filters, each with a title resource and a Gson name. Currently there is
 * one.
 */
package com.callevik.legacy.models.search

import androidx.annotation.StringRes
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

enum class Special(@StringRes val titleRes: Int) {
    @SerializedName("organizers_i_follow")
    ORGANIZERS_I_FOLLOW(R.string.search_filter_price_organizers_i_follow)
}
