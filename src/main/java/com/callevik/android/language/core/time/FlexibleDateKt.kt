package com.callevik.android.language.core.time

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The API date-time forms, fullest first: with seconds or without, with a zone ("Z" or an offset)
 * or without, or a bare date.
 */
private val FLEXIBLE_DATE_PATTERNS = listOf(
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd'T'HH:mmXXX",
    "yyyy-MM-dd'T'HH:mm",
    "yyyy-MM-dd"
)

/**
 * Parses an API date-time in any of [FLEXIBLE_DATE_PATTERNS]; text without a zone is read in the
 * default zone, so a local wall-clock value keeps its clock time. The whole text must match.
 */
@Throws(ParseException::class)
fun parseFlexibleDate(value: String): Date {
    for (pattern in FLEXIBLE_DATE_PATTERNS) {
        val position = ParsePosition(0)
        val date = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(value, position)
        if (date != null && position.index == value.length) {
            return date
        }
    }
    throw ParseException("Unparseable date: \"$value\"", 0)
}

/**
 * The date in the default locale's short form, e.g. "5/1/24".
 */
fun toShortDate(date: Date): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(date)

/**
 * The time in the default locale's short form, e.g. "7:00 PM" or "19:00".
 */
fun toShortTime(date: Date): String = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(date)
