package com.callevik.android.language.core.time

/**
 * Date first, then time, joined by a bullet with a space on each side.
 */
private const val DEFAULT_DATE_TIME_FORMAT = "%1\$s \u2022 %2\$s"

/**
 * A map of FULL date-time patterns to the date and time combination ordering for locales where
 * the time comes before date
 */
val DATE_TIME_FORMAT_LOOKUP = mapOf(
    "h:mm:ss a zzzz \u0b20\u0b3e\u0b30\u0b47 EEEE, MMMM d, y" to "%2\$s \u2022 %1\$s",
    "HH:mm:ss zzzz 'do' EEEE, d 'de' MMMM 'de' y" to "%2\$s \u2022 %1\$s",
    "HH:mm:ss zzzz EEEE, d MMMM, y" to "%2\$s \u2022 %1\$s",
    "a 'ga' h:mm:ss zzzz EEEE, MMMM d 'lia' y" to "%2\$s \u2022 %1\$s",
    "HH:mm:ss zzzz EEEE, MMMM d 'lia' y" to "%2\$s \u2022 %1\$s"
).withDefault { DEFAULT_DATE_TIME_FORMAT }
