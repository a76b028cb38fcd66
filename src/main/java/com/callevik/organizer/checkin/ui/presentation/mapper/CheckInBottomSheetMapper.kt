/*
 * Maps attendee sync records to the UI models shown in the check-in bottom sheet, and builds the
 * timing text and feedback that go with them. Timing follows two paths. In the first,
 * getLateByString and isLate compare the event end with the current time. In the second,
 * getCheckinWindow builds a window from the attendee's ticket class. resolveTimeBoundType then
 * classifies a moment as EARLY, LATE or ON_TIME, and getTimeBoundDiffString and
 * formatCheckinWindow turn that result into text. playSoundEffect gives sound or vibration
 * feedback for a check-in result. No state is shared, and the functions that take `now` use the
 * current clock when it is not passed.
 */
package com.callevik.organizer.checkin.ui.presentation.mapper

import android.content.Context
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.AttendeeDetailsUiModel
import com.callevik.organizer.common.utilities.vibrate
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.CheckinWindow
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.getEventGroupEvent
import com.callevik.organizer.database.getTicketClass
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds the model for a regular check-in; the time-bound fields keep the defaults declared by
 * AttendeeDetailsUiModel.
 */
fun AttendeeSyncDbo.toUiModel(
    isLateCheckIn: Boolean,
    eventTimeSlot: String,
    onRequestCheckIn: () -> Unit
): AttendeeDetailsUiModel = AttendeeDetailsUiModel(
    name = attendeeSync.displayName,
    isLateCheckIn = isLateCheckIn,
    timeslot = eventTimeSlot,
    ticketType = attendeeSync.ticketClassName,
    requestCheckIn = onRequestCheckIn
)

/**
 * The late flag is forced to false and the timeslot is left empty, so the window label and time
 * carry the timing instead.
 */
fun AttendeeSyncDbo.toTimeBoundUiModel(
    timeBoundLabel: String,
    checkinWindowTime: String,
    onRequestCheckIn: () -> Unit
): AttendeeDetailsUiModel = AttendeeDetailsUiModel(
    name = attendeeSync.displayName,
    isLateCheckIn = false,
    timeslot = "",
    isTimeBoundCheckIn = true,
    timeBoundLabel = timeBoundLabel,
    checkinWindowTime = checkinWindowTime,
    ticketType = attendeeSync.ticketClassName,
    requestCheckIn = onRequestCheckIn
)

/**
 * Describes how long ago the event ended, using only the largest non-zero unit. Years and months
 * come from a calendar-date Period, and the smaller units from the exact Duration. Each branch is
 * reached only when the larger units are zero, so hours here are under 24. Example: an event that
 * ended 3 h 20 min ago gives 0 days and 3 hours, so hours_format is used with 3. If the end is
 * still in the future, every value is zero or negative and the result is empty.
 */
fun Event.getLateByString(context: Context): String {
    // The start is the event end and the finish is now, taken in the event's own time zone.
    val startTime: LocalDateTime = end.toLocalDateTime()
    val endTime: LocalDateTime =
        Calendar.getInstance(end.timeZone).toLocalDateTime()
    val duration: Duration = Duration.between(startTime, endTime)
    val period: Period = Period.between(startTime.toLocalDate(), endTime.toLocalDate())

    return when {
        period.years > 0 ->
            if (period.years > 1) {
                context.getString(R.string.years_format, period.years)
            } else context.getString(R.string.year_format, period.years)

        period.months > 0 ->
            if (period.months > 1) {
                context.getString(R.string.months_format, period.months)
            } else context.getString(R.string.month_format, period.months)

        duration.toDays() > 0 ->
            if (duration.toDays() > 1) {
                context.getString(R.string.days_format, duration.toDays())
            } else context.getString(R.string.day_format, duration.toDays())

        duration.toHours() > 0 ->
            if (duration.toHours() > 1) {
                context.getString(R.string.hours_format, duration.toHours())
            } else context.getString(R.string.hour_format, duration.toHours())

        duration.toMinutes() > 0 ->
            if (duration.toMinutes() > 1) {
                context.getString(R.string.minutes_format, duration.toMinutes())
            } else context.getString(R.string.minute_format, duration.toMinutes())

        duration.seconds > 0 ->
            if (duration.seconds > 1) {
                context.getString(R.string.seconds_format, duration.seconds)
            } else context.getString(R.string.second_format, duration.seconds)

        else -> ""
    }
}

/**
 * Returns false when the event is missing; otherwise returns true once the current time is past
 * the event end.
 */
fun OrganizerEvent.isLate(): Boolean {
    return event?.let { event ->
        event.end.timeInMillis < Calendar.getInstance().timeInMillis
    } ?: false
}

/**
 * Returns the applicable checkin window for this attendee, taking the timezone
 * from the start of the ticket class's event group event, or of the main event
 * when no event group event is found.
 */
fun AttendeeSyncDbo.getCheckinWindow(
    organizerEvent: OrganizerEvent
) = run {
    // A missing ticket class, start or end means there is no window, and isOutsideCheckinWindow
    // then returns false.
    val ticketClass = organizerEvent.getTicketClass(attendeeSync.ticketClassId)
        ?: return@run null

    val start = ticketClass.checkinStart ?: return@run null
    val end = ticketClass.checkinEnd ?: return@run null

    CheckinWindow(
        startDate = start,
        endDate = end,
        eventTimeZone = (organizerEvent.getEventGroupEvent(ticketClass.eventId) ?: organizerEvent.event)
            ?.start?.timeZone
    )
}

/**
 * Whether this attendee's ticket class has check-in dates configured.
 */
fun AttendeeSyncDbo.hasCheckinWindow(
    organizerEvent: OrganizerEvent
): Boolean = getCheckinWindow(organizerEvent) != null

/**
 * Whether this attendee is currently outside the check-in window.
 * Returns false when no window is configured.
 */
fun AttendeeSyncDbo.isOutsideCheckinWindow(
    organizerEvent: OrganizerEvent
): Boolean {
    val window = getCheckinWindow(organizerEvent) ?: return false
    // Uses the current time; both EARLY and LATE count as outside.
    return window.resolveTimeBoundType() != TimeBoundType.ON_TIME
}

/**
 * Determines where the given time falls relative to this check-in window.
 */
fun CheckinWindow.resolveTimeBoundType(
    now: Date = Date()
): TimeBoundType = when {
    // Both comparisons are strict, so a time exactly equal to startDate or endDate is ON_TIME.
    now.before(startDate) -> TimeBoundType.EARLY
    now.after(endDate) -> TimeBoundType.LATE
    else -> TimeBoundType.ON_TIME
}

/**
 * Returns a human-readable duration string describing how early or late check-in
 * is relative to this window, or empty if ON_TIME.
 */
fun CheckinWindow.getTimeBoundDiffString(
    context: Context,
    now: Date = Date()
): String {
    val type = resolveTimeBoundType(now)
    // The value is positive for EARLY and LATE because of those strict comparisons; ON_TIME gives
    // 0, so the function returns empty.
    val diffMillis = when (type) {
        TimeBoundType.EARLY -> startDate.time - now.time
        TimeBoundType.LATE -> now.time - endDate.time
        TimeBoundType.ON_TIME -> 0L
    }

    if (diffMillis <= 0L) return ""

    val duration = Duration.ofMillis(diffMillis)
    val days = duration.toDays()
    val hours = duration.toHours()
    val minutes = duration.toMinutes()

    // There are no month or year units, so 45 days reads as 45 days. Example: 90 minutes early
    // gives 0 days and 1 hour, so hour_format is used with 1 inside the early string. A gap under
    // a minute falls through to seconds, raised to at least 1, so 500 ms shows 1 second.
    val durationStr = when {
        days > 1 -> context.getString(R.string.days_format, days)
        days == 1L -> context.getString(R.string.day_format, days)
        hours > 1 -> context.getString(R.string.hours_format, hours)
        hours == 1L -> context.getString(R.string.hour_format, hours)
        minutes > 1 -> context.getString(R.string.minutes_format, minutes)
        minutes == 1L -> context.getString(R.string.minute_format, minutes)
        else -> context.getString(R.string.second_format, duration.seconds.coerceAtLeast(1))
    }

    return when (type) {
        TimeBoundType.EARLY -> context.getString(R.string.checkin_status_time_bound_early, durationStr)
        TimeBoundType.LATE -> context.getString(R.string.checkin_status_time_bound_late, durationStr)
        TimeBoundType.ON_TIME -> ""
    }
}

/**
 * Formats the check-in window as a local-time range string, e.g.
 * "09:00AM - 05:00PM".
 */
fun formatCheckinWindow(window: CheckinWindow): String {
    // Formats in the device's default time zone, not the window's eventTimeZone; hh is a 12-hour
    // clock and a is the AM/PM marker.
    val formatter = SimpleDateFormat("hh:mma", Locale.getDefault())
    return "${formatter.format(window.startDate)} - ${formatter.format(window.endDate)}"
}

fun CheckInStatus.playSoundEffect(context: Context) {
    when (this) {
        is CheckInStatus.Error -> {
            when (this.checkInError) {
                // A secondary-assignment error vibrates instead of playing a sound, and does
                // nothing while tests run; every other error plays the fail sound.
                CheckInError.SECONDARY_ASSIGNMENT -> if (!TestUtils.isRunningTests) {
                    context.vibrate(200)
                }
                else -> MediaManager.play(context, R.raw.sound_fail)
            }
        }

        is CheckInStatus.Success -> {
            // Success plays the check-in sound or the check-out sound, depending on the resulting
            // state; other statuses do nothing.
            if (this.isCheckedIn) {
                MediaManager.play(context, R.raw.sound_checkin)
            } else {
                MediaManager.play(context, R.raw.sound_checkout)
            }
        }

        else -> Unit
    }
}
