package com.callevik.android.language.core.time

import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Whether this locale writes times on a 24-hour clock: its short time pattern uses an hour of day
 * (H or k) instead of a 12-hour field with an am/pm marker.
 */
fun Locale.is24HrsFormat(): Boolean {
    val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        null,
        FormatStyle.SHORT,
        IsoChronology.INSTANCE,
        this,
    )
    return pattern.contains('H') || pattern.contains('k')
}
