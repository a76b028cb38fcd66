package com.callevik.android.ui.calendar

/**
 * One date offered in the calendar sheet, as display texts: the day of the month, the month's name,
 * the year, and a line under them (empty for none).
 */
data class SessionInfo(
    val year: String,
    val day: String,
    val month: String,
    val subtitle: String,
)
