/*
 * Turns event, order and note dates into display strings and relative "N units ago" text for the
 * organizer. The absolute formatters all go through DateFormatUtils.getDateFormat, with a year
 * flag taken from whether the date falls in the current year and, where an event is known, the
 * time zone of its start. Most methods catch any exception, report it through a lazily resolved
 * Develytics instance and return an empty string instead of throwing. getOrderDisplayDate switches
 * to humanReadableDuration for orders created within the last day, and getEventPrintDate hands off
 * to the private range formatter only when the event's display settings allow the start date.
 */
package com.callevik.organizer.common.utilities

import android.content.res.Resources
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.common.utilities.getYear
import com.callevik.android.language.core.time.is24HrsFormat
import com.callevik.android.language.core.time.isInCurrentYear
import com.callevik.legacy.common.utilities.DateFormatUtils
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.activities.SharedApplication
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object OrganizerDateUtils {

    /**
     * 48 hours in milliseconds (172,800,000); events whose end minus start exceeds this print as a
     * date range.
     */
    private const val LONG_EVENT = 48 * 60 * 60 * 1000L

    /**
     * Resolved from the Hilt singleton component through DevelyticsInterface on first use, so
     * SharedApplication.context must be set before the first error is tracked.
     */
    private val develytics: Develytics by lazy {
        EntryPoints
            .get(
                SharedApplication.context,
                DevelyticsInterface::class.java
            ).getDevelytics()
    }

    @Suppress("TooGenericExceptionCaught")
    @JvmStatic
    fun getEventDisplayDate(event: Event): String {
        val startTime = event.start
        return try {
            // The year is shown only for starts outside the current year, so an event next year
            // shows its year and one later this year does not.
            val showYear = !startTime.isInCurrentYear()
            // The second argument is the slot getEventPrintDateRange fills with showTime, so this
            // display form turns it on, and the 24-hour choice follows the default locale.
            DateFormatUtils.getDateFormat(
                showYear,
                true,
                Locale.getDefault().is24HrsFormat(),
                startTime.timeZone
            ).format(startTime.time)
        } catch (e: Exception) {
            // Any failure is reported as a parsing error and becomes empty text, so callers must
            // tolerate "".
            develytics.trackError(
                Error.Parsing(
                    name = "OrganizerDateUtils",
                    feature = Feature.Date,
                    info = "getEventDisplayDate function: $e",
                    throwable = e
                )
            )
            ""
        }
    }

    /**
     * Returns "" when the event hides its start date; showTime only matters for events up to 48
     * hours long.
     */
    fun getEventPrintDate(event: Event, showTime: Boolean) =
        if (event.displaySettings.showStartDate) {
            getEventPrintDateRange(event, showTime)
        } else {
            ""
        }

    fun getOrderDisplayDate(resources: Resources, event: Event?, order: Order): String {
        // If the order was created within the last 24 hrs we will use humanReadableDuration rather than a raw timestamp
        val cal = Calendar.getInstance().apply {
            // The cutoff is now minus one calendar day. An order created 3 hours ago gets "3 hours
            // ago", and one created 90 minutes ago gets minutes, because diffHours is only 1.
            add(Calendar.DATE, -1)
        }

        return if (order.created.after(cal.time)) {
            humanReadableDuration(resources, order.created, true)
        } else {
            // Older orders get an absolute date in the event's zone.
            getOrderDisplayDate(event, order.created)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun getOrderDisplayDate(event: Event?, creationDate: Date): String {
        // Without an event, the device's default zone is used.
        val eventTimezone = event?.start?.timeZone ?: TimeZone.getDefault()

        return try {
            // The year test uses the same zone as the formatter, so a creation just after midnight
            // on New Year's Day is judged in the event's zone, not the device's.
            val showYear = !creationDate.isInCurrentYear(eventTimezone)
            DateFormatUtils.getDateFormat(
                showYear,
                true,
                Locale.getDefault().is24HrsFormat(),
                eventTimezone
            ).format(creationDate)
        } catch (e: Exception) {
            develytics.trackError(
                Error.Parsing(
                    name = "OrganizerDateUtils",
                    feature = Feature.Date,
                    info = "getOrderDisplayDate function: $e",
                    throwable = e
                )
            )
            ""
        }
    }

    /**
     * this allows us to format the creation date wrt organizer localization
     */
    @Suppress("TooGenericExceptionCaught")
    fun getNotesDisplayDateOrganizer(eventId: String, date: Date): String {
        // get the related event
        val organizerEvent = OrganizerEventDao.getInstance().getOrganizerEventByEventId(eventId)
        // The lookup by eventId may return a group whose parent is used first; otherwise the
        // matching child among eventGroupEvents is used.
        val parentEvent = organizerEvent?.event
        val childEvent = organizerEvent?.eventGroupEvents?.find {
            it.eventId == eventId
        }
        // When neither is found, the method returns "" without tracking an error.
        val event = (parentEvent ?: childEvent) ?: return ""

        return try {
            // The year is always shown here, unlike the other display methods.
            DateFormatUtils.getDateFormat(
                true,
                true,
                Locale.getDefault().is24HrsFormat(),
                event.start.timeZone
            ).format(date)
        } catch (e: Exception) {
            develytics.trackError(
                Error.Parsing(
                    name = "OrganizerDateUtils",
                    feature = Feature.Date,
                    info = "getNotesDisplayDateOrganizer function: $e",
                    throwable = e
                )
            )
            ""
        }
    }

    /**
     * Print date
     * <Start date> - <end date> (dates only) for events longer than two days.
     * Otherwise the start date, with time if requested.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getEventPrintDateRange(event: Event, showTime: Boolean): String {
        val sDate = event.start.time
        val eDate = event.end.time
        val timeZone = event.start.timeZone
        val startYear = sDate.getYear(timeZone)

        return try {
            // A null end or a span of 48 hours or less gives a single start date. For example, 1
            // June 09:00 to 4 June 09:00 is 72 hours and prints as a range, while exactly 48 hours
            // does not.
            if (eDate != null && eDate.time - sDate.time > LONG_EVENT) {
                val endYear = eDate.getYear(timeZone)
                // A range from 30 December to 2 January shows years because startYear and endYear
                // differ.
                val showYear = startYear != endYear || !sDate.isInCurrentYear(event.start.timeZone)
                // Range dates never include times, and the 24-hour flag is false.
                val formatter = DateFormatUtils.getDateFormat(showYear, false, false, timeZone)
                String.format("%s - %s", formatter.format(sDate), formatter.format(eDate))
            } else {
                // A single date includes the time only when showTime is set, and this path also
                // passes false for 24-hour format.
                DateFormatUtils.getDateFormat(!sDate.isInCurrentYear(event.start.timeZone), showTime, false, timeZone).format(
                    sDate
                )
            }
        } catch (e: Exception) {
            develytics.trackError(
                Error.Parsing(
                    name = "OrganizerDateUtils",
                    feature = Feature.Date,
                    info = "getEventPrintDateRange function: $e",
                    throwable = e
                )
            )
            ""
        }
    }

    /**
     * creates calendar with time zone of event
     */
    fun getCalendar(event: Event, zulu: Date): Calendar {
        // The instant is set first and the zone second, so the moment stays the same and the
        // calendar fields read in the event start's zone.
        val cal = GregorianCalendar()
        cal.time = zulu
        cal.timeZone = event.start.timeZone
        return cal
    }

    @JvmStatic
    // Short text w/ weeks, with "ago" only when includeAgo is set
    @Suppress("TooGenericExceptionCaught")
    fun humanReadableDuration(resources: Resources, date: Date, includeAgo: Boolean = false): String {
        val now = Date()
        // Elapsed seconds; each coarser unit truncates by integer division, with months counted as
        // 30 days and years as 365.
        val diff = (now.time - date.time) / 1000
        val diffMinutes = diff / 60
        val diffHours = diffMinutes / 60
        val diffDays = diffHours / 24
        val diffWeeks = diffDays / 7
        val diffMonths = diffDays / 30
        val diffYears = diffDays / 365
        // Numbers use the default locale's digits and grouping.
        val numberFormat = NumberFormat.getInstance(Locale.getDefault())
        return try {
            // Each branch needs at least 2 of its unit, so singular forms never appear. 10 days
            // gives "10 days" because diffWeeks is 1, 20 days gives 2 weeks, and 400 days gives 13
            // months because diffYears is only 1.
            when {
                diffYears >= 2 ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_years_ago,
                            numberFormat.format(diffYears)
                        )
                    } else {
                        resources.getString(
                            R.string.duration_years,
                            numberFormat.format(
                                diffYears
                            )
                        )
                    }

                diffMonths >= 2 ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_months_ago,
                            numberFormat.format(diffMonths)
                        )
                    } else {
                        resources.getString(
                            R.string.duration_months,
                            numberFormat.format(
                                diffMonths
                            )
                        )
                    }

                diffWeeks >= 2 ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_weeks_ago,
                            numberFormat.format(diffWeeks)
                        )
                    } else {
                        resources.getString(
                            R.string.duration_weeks,
                            numberFormat.format(
                                diffWeeks
                            )
                        )
                    }

                diffDays >= 2 ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_days_ago,
                            numberFormat.format(diffDays)
                        )
                    } else {
                        resources.getString(R.string.duration_days, numberFormat.format(diffDays))
                    }

                diffHours >= 2 ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_hours_ago,
                            numberFormat.format(diffHours)
                        )
                    } else {
                        resources.getString(
                            R.string.duration_hours,
                            numberFormat.format(
                                diffHours
                            )
                        )
                    }

                diffMinutes >= 2 ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_minutes_ago,
                            numberFormat.format(diffMinutes)
                        )
                    } else {
                        resources.getString(
                            R.string.duration_minutes,
                            numberFormat.format(
                                diffMinutes
                            )
                        )
                    }

                else ->
                    if (includeAgo) {
                        resources.getString(
                            R.string.duration_seconds_ago,
                            numberFormat.format(diff)
                        )
                    } else {
                        resources.getString(
                            R.string.duration_seconds,
                            numberFormat.format(
                                diff
                            )
                        )
                    }
            }
        } catch (e: Exception) {
            // Errors such as a failed resource lookup are tracked and yield "".
            develytics.trackError(
                Error.Parsing(
                    name = "OrganizerDateUtils",
                    feature = Feature.Date,
                    info = "humanReadableDuration function: $e",
                    throwable = e
                )
            )
            ""
        }
    }

    /**
     * Java callers do not see Kotlin default arguments, so this two-argument overload gives them
     * the form without "ago".
     */
    @JvmStatic
    fun humanReadableDuration(resources: Resources, date: Date): String =
        humanReadableDuration(resources, date, false)

    /**
     * Hilt entry point that lets this object fetch Develytics without constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DevelyticsInterface {
        fun getDevelytics(): Develytics
    }
}
