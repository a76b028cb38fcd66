package com.callevik.legacy.common.utilities

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateFormatUtils {
    companion object {
        /**
         * ISO 8601 in UTC, e.g. "2021-02-17T13:15:00Z", as the API sends and expects dates.
         * SimpleDateFormat is not thread-safe, so each read of this property gets a new instance.
         */
        val UTC_FORMAT: SimpleDateFormat
            get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        /** The current year on the device, read again on every access. */
        val THIS_YEAR: Int
            get() = Calendar.getInstance().get(Calendar.YEAR)

        /** Follows the device's 12/24-hour setting. */
        fun is24HrsFormat(context: Context): Boolean = DateFormat.is24HourFormat(context)

        /**
         * Returns the date format built from the date, optionally followed by
         * a line break, the time and the time zone.
         *
         * @param timeZone time zone that will be used for the returned
         * SimpleDateFormat.
         * @param showYear will be showed only when this is true
         * @param showTime will be showed only when this is true
         * @param show24   for time format using 24 hundred notation
         * @param showTimeZone will also format the timezone into it.
         * @param lineBreak will be showed only when this is true
         */
        fun getDateFormat(
            showYear: Boolean,
            showTime: Boolean,
            show24: Boolean,
            timeZone: TimeZone,
            showTimeZone: Boolean = false,
            lineBreak: Boolean = false
        ): SimpleDateFormat {

            // These skeletons are only hints; getBestDateTimePattern reorders the fields and
            // punctuation for the locale, so the literal commas and order may not survive.
            var format = if (showYear) {
                "EEE, MMM d, yyyy"
            } else {
                "EEE, MMM d"
            }

            // Add a line break
            if (lineBreak) {
                // The line break sits between the date and the ", " added for the time, so the
                // time starts the next line.
                format += "\n"
            }


            if (showTime) {
                // When showTime is false, showTimeZone is ignored, because the zone is only added
                // after the time.
                format += ", "
                // Decide which format to use.
                format += if (show24) "kk:mm" else "h:mm a"

                // Add the timeZone
                if (showTimeZone) {
                    format += " zzz"
                }
            }

            // The locale is fixed when the pattern is built; later locale changes need a new
            // instance.
            val locale = Locale.getDefault()

            // Create the suggested pattern for that format.
            val suggestedPattern = DateFormat.getBestDateTimePattern(locale, format)

            // Build the date format with:
            // Current locale and suggested pattern.
            val dateFormat = SimpleDateFormat(suggestedPattern, locale)
            // Apply the user time zone.
            dateFormat.timeZone = timeZone

            // A new SimpleDateFormat comes back on every call, which matters because the class is
            // not thread-safe.
            return dateFormat
        }

        /**
         * Returns the appropriate SimpleDateFormat instance to format time with
         * according to a) the timezone and b) the user preference between 12h
         * and 24h formats.
         *
         * @param show24 whether to attempt to show time in a 24 hour
         * format.
         * @return the appropriate SimpleDateFormat instance for time.
         */
        fun getTimeFormat(
            show24: Boolean, timeZone: TimeZone,
            showTimeZone: Boolean = false
        ): SimpleDateFormat {
            // "kk" runs from 1 to 24, so midnight shows as 24:00 instead of 00:00.
            var format = if (show24) {
                "kk:mm"
            } else {
                "h:mm a"
            }

            if (showTimeZone) {
                format += " zzz"
            }

            val locale = Locale.getDefault()
            val suggestedPattern = DateFormat.getBestDateTimePattern(locale, format)
            val dateFormat = SimpleDateFormat(suggestedPattern, locale)
            dateFormat.timeZone = timeZone
            return dateFormat
        }


    }
}
