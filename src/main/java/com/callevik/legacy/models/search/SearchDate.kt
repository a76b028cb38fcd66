/*
 * Describes a date search option with a key and display names, and builds them locally from the
 * Date enum's titles and serialized names.
 */
package com.callevik.legacy.models.search

import android.content.Context
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.network.Flatten
import com.google.gson.annotations.SerializedName

data class SearchDate(

    @SerializedName("key")
    var key: String,

    @SerializedName("display_name")
    var displayNameEnglish: String,

    @Flatten("localized::display_name")
    var displayNameLocalized: String?

) {

    /**
     * Falls back to the English name when no localized name was flattened in.
     */
    val displayName: String
        get() = displayNameLocalized ?: displayNameEnglish

    companion object {

        /**
         * Constants without a serialized name are skipped; hyphens become underscores, so "a-b"
         * gives key "a_b", and both names use the same localized string.
         */
        fun localSearchDates(context: Context): List<SearchDate> =
            Date.values().mapNotNull {
                it.serializedName?.replace("-", "_")?.let { key ->
                    SearchDate(
                        key = key,
                        displayNameEnglish = context.getString(it.titleRes),
                        displayNameLocalized = context.getString(it.titleRes)
                    )
                }
            }

        /**
         * Returns null only when the selected constant has no serialized name.
         */
        fun loadSearchDate(context: Context, selectedDate: Date): SearchDate? =
            Date.values().firstOrNull {
                it == selectedDate
            }?.serializedName?.replace("-", "_")?.let {
                SearchDate(
                    key = it,
                    displayNameEnglish = context.getString(selectedDate.titleRes),
                    displayNameLocalized = context.getString(selectedDate.titleRes)
                )
            }

    }

}
