/*
 * Turns the shared ticket type list screen into the place where organizers choose which ticket
 * types the current event checks in automatically. getSelection reads the stored map from the
 * event's settings, and selectionUpdated replaces that map with the new selection and saves the
 * settings again. A successful save sets somethingToggled, and onBackPressed reads that flag to
 * decide whether to log two analytics actions before leaving.
 */
package com.callevik.organizer.event.fragments

import android.content.Context

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.TicketTypeListFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

class CheckInAutomaticFragment : TicketTypeListFragment() {
    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(CheckInAutomaticFragment::class.java)
        }
    }

    /**
     * Starts false, is set only after a save, and is never reset.
     */
    private var somethingToggled = false

    override fun titleRes(): Int = R.string.my_events_check_in_automatic

    override fun allItemsTitle(): String {
        return getString(R.string.my_events_check_in_automatic_all)
    }

    override fun defaultState(): Boolean = false

    override fun selectionUpdated(selected: Map<String, Boolean>) {
        // A detached fragment returns here without saving or setting the flag.
        val context = context ?: return
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val database = OrganizerRoom.instance.myEventSettingsDao
        val settings = database.getEventSettings(event)

        // Clearing before putAll keeps ticket types missing from the new selection from keeping
        // their old values.
        settings.checkInAutomatic.clear()
        settings.checkInAutomatic.putAll(selected)

        database.setEventSettings(settings)

        somethingToggled = true
    }

    override fun toggleAll(on: Boolean) {
        // Only logs "yes" or "no" for the chosen state and saves nothing itself.
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SETTINGS, AnalyticsAction.AUTO_CHECK_IN_ALL_TYPES, if (on) "yes" else "no")
    }

    override fun getSelection(context: Context): Map<String, Boolean> {
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val database = OrganizerRoom.instance.myEventSettingsDao
        // Returns the map held by the settings object, the same field that selectionUpdated clears
        // and refills.
        return database.getEventSettings(event).checkInAutomatic
    }

    override fun onBackPressed() {
        // Both actions are logged only when at least one save happened on this screen.
        if (somethingToggled) {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SETTINGS, AnalyticsAction.TOGGLE_AUTO_CHECKIN)
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SETTINGS, AnalyticsAction.AUTO_CHECK_IN_SELECT_TICKETS)
        }

        super.onBackPressed()
    }
}
