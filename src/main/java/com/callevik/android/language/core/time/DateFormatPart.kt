/*
 * Selects which piece getDateFormatPart formats, each mapping to one pattern.
 */
package com.callevik.android.language.core.time

enum class DateFormatPart {
    DATE,
    MONTH,
    MONTH_DATE,
    WEEK,
    MAYBE_YEAR,
    TIME,
    AMPM,
    TIME_WITH_AMPM,
    HOUR,
}
