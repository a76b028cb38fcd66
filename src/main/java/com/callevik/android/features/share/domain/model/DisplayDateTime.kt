/*
 * Wraps an optional date-time string so callers branch on NoDateTime or HasDateTime instead of
 * checking for null.
 */
package com.callevik.android.features.share.domain.model

internal sealed class DisplayDateTime {

    object NoDateTime : DisplayDateTime()

    class HasDateTime(val dateTime: String) : DisplayDateTime()

    companion object {

        // A missing date time is represented as NoDateTime.
        fun fromNullableDateTime(nullableDateTime: String?): DisplayDateTime =
            nullableDateTime?.let {
                // Only null maps to NoDateTime; an empty string still yields HasDateTime.
                HasDateTime(dateTime = it)
            } ?: NoDateTime
    }
}
