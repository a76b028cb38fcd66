package com.callevik.models.search

import androidx.annotation.StringRes
import com.callevik.models.R
import com.google.gson.annotations.SerializedName

/** Represents the possible sort orders of a search, each with a title string resource. */
enum class Sort(@StringRes val title: Int) {

    /** Sort by the event date. */
    @SerializedName("date")
    DATE(R.string.search_filter_sort_date),

    /** Sort by relevance. */
    RELEVANCE(R.string.search_filter_sort_relevance)
}
