@file:JvmName("CalendarTypeAdapterKt")

package com.callevik.legacy.models.network

/**
 * Key of the UTC date-time in the JSON representation of a calendar.
 */
private const val UTC_PROPERTY_NAME = "utc"

/**
 * This is a string representing the time zone id in which
 * the [java.util.Calendar] should be created.
 */
private const val TIMEZONE_PROPERTY_NAME = "timezone"
