@file:JvmName("DateTimeRangeKt")

package com.callevik.android.language.core.time

/** Two values are compatible if they can specify the same content (date, time, both) and are not invalid. */
internal fun DateAndTime?.areCompatible(other: DateAndTime?) =
    when {
        // A missing value on either side cannot form a Range.
        this == null || other == null -> false
        this is DateAndTime.Invalid || other is DateAndTime.Invalid -> false
        // Not reached after the checks above; narrows both sides to Valid.
        this !is DateAndTime.Valid -> error("Check failed.")
        other !is DateAndTime.Valid -> error("Check failed.")
        // A date-only value cannot pair with a date-and-time value.
        hasDate != other.hasDate || hasTime != other.hasTime -> false
        else -> true
    }

/**
 * Treats a missing value and an Invalid value alike when picking the range variant.
 */
internal fun DateAndTime?.nullOrInvalid() = this == null || this is DateAndTime.Invalid
