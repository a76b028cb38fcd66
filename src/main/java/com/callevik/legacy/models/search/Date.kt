/*
 * Defines the date presets for search, each with a label resource; getTitle turns a serialized
 * preset string into its localized label.
 */
package com.callevik.legacy.models.search

import android.content.Context
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

enum class Date(val titleRes: Int) {
    @SerializedName("today")
    TODAY(R.string.destination_date_suggestion_today),
    @SerializedName("tomorrow")
    TOMORROW(R.string.destination_date_suggestion_tomorrow),
    @SerializedName("this-weekend")
    THIS_WEEKEND(R.string.destination_date_suggestion_weekend),
    @SerializedName("this-month")
    THIS_MONTH(R.string.destination_date_suggestion_this_month),
    @SerializedName("this-4-weeks")
    NEXT_MONT(R.string.destination_date_suggestion_next_month),
    CUSTOM(R.string.destination_date_suggestion_custom)
    ;

    companion object {
        @JvmStatic
        fun getTitle(context: Context, dateStringToTranslate: String): String {
            val date = values().find { it.serializedName == dateStringToTranslate }
            if (date == null) {
                ELog.i("Failed to deserialize $dateStringToTranslate as instance of ${values().firstOrNull()?.javaClass?.name}")
            }
            // An unknown string, already logged above, yields an empty string and never null, so
            // callers get "" rather than a null to check.
            return date?.let { context.getString(it.titleRes) } ?: ""
        }
    }
}
