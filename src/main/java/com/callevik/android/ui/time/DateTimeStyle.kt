/*
 * Holds two flags, one for converting to the device's zone and one for omitting the current year,
 * and four presets that differ only in the zone flag.
 */
package com.callevik.android.ui.time

class DateTimeStyle(
    val userTimezone: Boolean,
    val hideCurrentYear: Boolean = true
) {
    companion object {
        val LOCALIZED = DateTimeStyle(userTimezone = true)
        val LOCALIZED_EXPLICIT = DateTimeStyle(userTimezone = true)
        val REMOTE = DateTimeStyle(userTimezone = false)
        val REMOTE_EXPLICIT = DateTimeStyle(userTimezone = false)
    }
}
