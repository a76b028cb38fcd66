/*
 * Groups the four date patterns that one lookup entry yields.
 */
package com.callevik.android.language.core.time

class ReadableDateFormat(
    val short: String,
    val withWeekday: String,
    val withYear: String,
    val full: String
)
