/*
 * Lists the sort orders for results. Each carries a string resource to use as its title.
 */
package com.callevik.legacy.models.search

import androidx.annotation.StringRes
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

enum class Sort(@StringRes val title: Int) {
    @SerializedName("date")
    DATE(R.string.search_filter_sort_date),

    RELEVANCE(R.string.search_filter_sort_relevance)
}
