/*
 * A date filter option holding a key, an English name and an optional localized name flattened
 * from a nested object. displayName prefers the localized name. localSearchDates builds the
 * options on the device from the Date constants instead of from a response.
 */
package com.callevik.models.search

import android.content.Context
import com.callevik.common.utilities.serializedName
import com.callevik.legacy.models.search.Date
import com.callevik.models.network.Flatten
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class SearchDate(
        @SerializedName("key") var key: String,
        @SerializedName("display_name") var displayNameEnglish: String,
        @Flatten("localized::display_name") var displayNameLocalized: String?) {
    val displayName: String
        get() = displayNameLocalized ?: displayNameEnglish

    companion object {
        @JvmStatic
        fun localSearchDates(context: Context): List<SearchDate> {
            // Drops constants whose serializedName is null. Each kept constant fills both name
            // fields with the same resource string.
            return Date.values().mapNotNull {
                it.serializedName?.let { key ->
                    SearchDate(key, context.getString(it.titleRes), context.getString(it.titleRes))
                }
            }
        }
    }
}
