/*
 * Formats a search range compactly by dropping the parts both ends share. A single day prints once
 * with its year. Within one month the end shows only its day and year. Within one year the start
 * omits its year. Otherwise both ends print in full, and a missing end prints the start alone.
 */
package com.callevik.android.ui.time

import java.time.ZonedDateTime

class SearchDateFormatter(private val ebDateTimeFormatter: EBDateTimeFormatter) {
    fun formatSearchDateRange(start: ZonedDateTime, end: ZonedDateTime?): String {
        return if (end != null) {
            when {
                // Fields are compared in each value's own zone, with no conversion between them.
                start.year == end.year && start.month == end.month && start.dayOfMonth == end.dayOfMonth ->
                    ebDateTimeFormatter.formatDate(start, "MMM dd, yyyy")
                start.year == end.year && start.month == end.month ->
                    "${ebDateTimeFormatter.formatDate(start, "MMM dd")} - ${ebDateTimeFormatter.formatDate(end, "dd, yyyy")}"
                start.year == end.year ->
                    "${ebDateTimeFormatter.formatDate(start, "MMM dd")} - ${ebDateTimeFormatter.formatDate(end, "MMM dd, yyyy")}"
                else ->
                    "${ebDateTimeFormatter.formatDate(start, "MMM dd, yyyy")} - ${ebDateTimeFormatter.formatDate(end, "MMM dd, yyyy")}"
            }
        } else {
            ebDateTimeFormatter.formatDate(start, "MMM dd, yyyy")
        }
    }
}
