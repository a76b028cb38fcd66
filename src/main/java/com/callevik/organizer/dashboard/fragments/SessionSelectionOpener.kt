/*
 * Opens the session selection screen for an event from the dashboard, passing the fragment's
 * timed-entry flag and a dashboard navigation source.
 */
package com.callevik.organizer.dashboard.fragments

import com.callevik.legacy.models.event.Event
import com.callevik.organizer.session.ui.contract.NavigationSource

class SessionSelectionOpener(
    private val fragment: DashboardFragment,
    private val event: Event
) {

    /**
     * Must run while the fragment is attached, since requireContext throws otherwise.
     */
    suspend fun open() {
        fragment.commonExternalNavigation.openSessionSelectionScreen(
            fragment.requireContext(),
            event,
            fragment.isTimedEntryEnabled.invoke(),
            NavigationSource.DASHBOARD
        )
    }
}
