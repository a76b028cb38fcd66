/*
 * Reduces a locale's short numeric date pattern to its day-and-month part by exact string lookup.
 * For example, "dd.MM.yy" gives "dd.MM", "y-MM-dd" gives "MM-dd" and "M/d/yy" gives "M/d".
 */
package com.callevik.android.language.core.time

/**
 * SHORT_DATE_FORMAT_LOOKUP hands this back only from getValue on a miss.
 * SHORT_DATE_FORMAT_LOOKUP["M/d/y"] is null, because that key is absent and get ignores the
 * withDefault fallback.
 */
internal val DEFAULT_DAY_FORMAT = "dd/MM"

// Maps a locale's short date pattern to its day-and-month part.
// Unknown patterns fall back to DEFAULT_DAY_FORMAT.
val SHORT_DATE_FORMAT_LOOKUP = mapOf(
    "y-MM-dd" to "MM-dd",
    "d.M.y" to "d.M",
    "d/M/yy" to "d/M",
    "dd.MM.y" to "dd.MM",
    "dd/MM/yy" to "dd/MM",
    "dd.MM.yy" to "dd.MM",
    "dd/MM/y" to "dd/MM",
    "dd/MM y" to "dd/MM",
    "d. M. y." to "d. M.",
    "d.M.yy" to "d.M",
    "d/M/y" to "d/M",
    "d/MM/y" to "d/MM",
    "d/M/y" to "d/M",
    "d.M.yy." to "d.M",
    "yy/M/d" to "M/d",
    "M/d/yy" to "M/d",
    "y/M/d" to "M/d",
    "d.MM.y" to "d.MM",
    "dd. MM. y." to "dd. MM.",
    "dd-MM-yy" to "dd-MM",
    "yy/MM/dd" to "MM/dd",
    "dd-MM-y" to "dd-MM",
    "d. MM. yy" to "d. MM.",
    "y. MM. dd." to "MM. dd",
    "d.MM.yy '\u0433'." to "d.MM",
    "d/MM/yy" to "d/MM",
    "d. M. y" to "d. M.",
    "yy-MM-dd" to "MM-dd",
    "d-M-y" to "d-M",
    "y.MM.dd" to "MM.dd",
    "y/MM/dd" to "MM/dd",
    "d. M. yy." to "d. M.",
    "d-M-yy" to "d-M",
    "yy. M. d." to "M.d",
    "MM/dd/yy" to "MM/dd",
    "d.MM.yy" to "d.MM"
).withDefault { DEFAULT_DAY_FORMAT }
