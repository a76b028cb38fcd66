/*
 * Callback for when attendees are shown: it ends the show-attendees trace and view in the
 * fragment's analytics, then hands the empty flag and active filter to the fragment's handler.
 */
package com.callevik.organizer.attendee.ui.fragments

import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics

private class BarcodeAttendeeShown(
    private val fragment: AttendeesFragment,
    private val noAttendee: Boolean,
    private val currentFilter: String
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            // Both measurements end before the handler runs, so the handler's work falls outside
            // them.
            develytics.stopTrace(CheckInFlowAnalytics.Traces.showAttendees.key)
            develytics.stopView(CheckInFlowAnalytics.ViewInfo.showAttendees)
            handleAttendeeShown(
                noAttendee = noAttendee,
                currentFilter = currentFilter
            )
        }
    }
}
