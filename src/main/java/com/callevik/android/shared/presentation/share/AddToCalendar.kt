/*
 * Builds a calendar insert intent from a SchedulableEvent and launches it in a new task. If no
 * activity accepts it, schedule asks the package manager which activities match the same intent
 * and logs their process names with the error.
 */
package com.callevik.android.shared.presentation.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Events

import com.callevik.platform.logger.Logger
import com.callevik.platform.models.SchedulableEvent

class AddToCalendar(
    private val context: Context,
    private val pm: PackageManager = context.packageManager,
    private val logger: Logger
) {

    fun schedule(event: SchedulableEvent) {

        val insertCalendarEventIntent = Intent(Intent.ACTION_INSERT).apply {
            data = Events.CONTENT_URI
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and
            // starting an activity from a non-activity context without it throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Events.TITLE, event.name)
            putExtra(Events.DESCRIPTION, "${event.summary}\n\n${event.url}")
            putExtra("customAppPackage", context.packageName)
            putExtra("customAppUri", "com-callevik-attendee://event/${event.id}")

            // The begin time is sent as epoch millis, and the zone id goes in a separate extra so
            // the calendar keeps the event's own time zone.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start.toInstant().toEpochMilli())
            putExtra(Events.EVENT_TIMEZONE, event.start.zone.id)

            // A start without a precise time marks the event all day, but the begin time is still
            // sent.
            if (!event.hasPreciseStart) {
                // All day events
                putExtra(Events.ALL_DAY, true)
            }

            // A null end sends no end-time extra.
            event.end?.let { endTime ->
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.toInstant().toEpochMilli())
            }

            event.venue?.let { venue ->
                putExtra(Events.EVENT_LOCATION, venue)
            }
        }

        try {
            context.startActivity(insertCalendarEventIntent)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here, so other launch errors still
            // propagate.
            val activitiesThatCanHandleTheIntent =
                pm.queryIntentActivities(insertCalendarEventIntent, 0)
                    .map { it.activityInfo.processName }
            logger.e(
                "AddToCalendar",
                "Error adding event to calendar. Apps tha might handle: $activitiesThatCanHandleTheIntent",
                e
            )
        }
    }
}
