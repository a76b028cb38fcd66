/*
 * Maps price filter wire values to the string resources used as their titles.
 */
package com.callevik.legacy.models.search

import androidx.annotation.StringRes
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

enum class Price(@StringRes val titleRes: Int) {
    @SerializedName("free")
    FREE(R.string.search_filter_price_free)
}
