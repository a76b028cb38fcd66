/*
 * Runs once the attendee list is shown: it ends the show-attendees performance timing, then passes
 * the empty-list flag and active filter to the fragment.
 */
package com.callevik.organizer.multisession.ui.fragments

import com.callevik.organizer.checkin.analytics.CheckInFlowAnalytics

internal class BarcodeAdapterShownAction(
    private val fragment: MultiSessionAttendeesFragment,
    private val noAttendee: Boolean,
    private val currentFilter: String,
) : () -> Unit {
    override fun invoke() {
        // The trace and view stop before handleAttendeeShown runs, so that handler's work is not
        // counted in them.
        fragment.develytics.stopTrace(CheckInFlowAnalytics.Traces.showAttendees.key)
        fragment.develytics.stopView(CheckInFlowAnalytics.ViewInfo.showAttendees)
        fragment.handleAttendeeShown(noAttendee, currentFilter)
    }
}
