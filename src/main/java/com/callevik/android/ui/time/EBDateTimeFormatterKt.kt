/*
 * Holds the pattern strings for the date and time formatter, with date parts joined by no-break
 * spaces.
 */
@file:JvmName("EBDateTimeFormatterKt")

package com.callevik.android.ui.time

const val BLANK_CHAR = "\u00A0"

internal const val DATE = "EEE, MMM${BLANK_CHAR}d"
internal const val DATE_YEAR = "EEE, MMM${BLANK_CHAR}d${BLANK_CHAR}yyyy"
internal const val TIME_24HS = "HH:mm"
internal const val TIME_AM_PM = "h:mm a"
internal const val TIMEZONE = "z"
