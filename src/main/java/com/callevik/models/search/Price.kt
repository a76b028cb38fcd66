/*
 * Price filter with a single option, FREE, stored as "free" and titled by a string resource.
 */
package com.callevik.models.search

import androidx.annotation.StringRes
import com.callevik.models.R
import com.google.gson.annotations.SerializedName

enum class Price(@StringRes val titleRes: Int) {
    @SerializedName("free") FREE(R.string.search_filter_price_free)
}
