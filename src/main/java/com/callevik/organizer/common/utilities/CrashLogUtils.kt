/*
 * Sends diagnostics to the crash log held by SharedApplication: logNonFatal records a throwable,
 * and setCrashData tags reports with the current organizer event's identifier and, when a group
 * exists, its organizationId.
 */
package com.callevik.organizer.common.utilities

import android.content.Context

import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.activities.SharedApplication

private const val DEFAULT_CRASH_TAB = "tags"

object CrashLogUtils {

    /**
     * Does nothing if the application is not a SharedApplication; the message defaults to the
     * throwable's message, or empty when that is null.
     */
    @JvmStatic
    fun logNonFatal(throwable: Throwable, message: String = throwable.message ?: "") {
        (SharedApplication.application as? SharedApplication)
            ?.crashLog
            ?.logError(message, throwable)
    }

    @JvmStatic
    fun setCrashData(context: Context) {
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)

        if (organizerEvent != null) {
            // Prefers the event id over the group's publicId, and returns without setting anything
            // when neither exists.
            val eventId = organizerEvent.event?.eventId?.let { "event $it" }
                ?: organizerEvent.eventGroup?.publicId?.let { "event_group $it" }
                ?: return

            val map = mutableMapOf("eventId" to eventId)

            organizerEvent.eventGroup?.let {
                map["organizationId"] = it.organizationId
            }

            if (!TestUtils.isUnitTest) {
                (SharedApplication.context as SharedApplication)
                    .crashLog.setSection(DEFAULT_CRASH_TAB, map)
            }
        }
    }
}
