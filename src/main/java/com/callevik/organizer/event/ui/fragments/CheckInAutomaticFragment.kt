/*
 * Lists ticket types for automatic check-in on top of the TicketTypeListFragment base. It reads
 * and writes the current event's checkInAutomatic map in the event settings store. Each selection
 * change replaces the whole stored map and marks that something changed. On back, that mark
 * decides whether the toggle analytics are sent before normal back handling runs.
 */
package com.callevik.organizer.event.ui.fragments

import android.content.Context
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.TicketTypeListFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

class CheckInAutomaticFragment: TicketTypeListFragment() {
    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(CheckInAutomaticFragment::class.java)
        }
    }

    /**
     * Set by selectionUpdated and read only on back, so the analytics fire per back press rather
     * than per toggle.
     */
    private var somethingToggled = false

    override fun titleRes(): Int
            = R.string.my_events_check_in_automatic

    override fun defaultState(): Boolean
            = false

    override fun allItemsTitle(): String
            = getString(R.string.my_events_check_in_automatic_all)

    override fun selectionUpdated(selected: Map<String, Boolean>) {
        // Without an attached context nothing is saved and somethingToggled stays unset.
        val context = context ?: return
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val editSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(organizerEvent)
        // Clearing before putAll drops any ticket type that is missing from the new selection.
        editSettings.checkInAutomatic.clear()
        editSettings.checkInAutomatic.putAll(selected)
        OrganizerRoom.instance.myEventSettingsDao.setEventSettings(editSettings)
        somethingToggled = true
    }

    /**
     * Only logs the yes or no analytics event; it stores nothing itself.
     */
    override fun toggleAll(on: Boolean) {
        Analytics.logAnalyticsEvent(activity,
                AnalyticsCategory.EVENT_SETTINGS,
                AnalyticsAction.AUTO_CHECK_IN_ALL_TYPES,
                if (on) "yes" else "no")
    }

    override fun getSelection(context: Context): MutableMap<String, Boolean> {
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val editSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(organizerEvent)
        // Hands back the map held by the loaded settings object instead of building a new one.
        return editSettings.checkInAutomatic
    }

    override fun onBackPressed() {
        if (somethingToggled) {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SETTINGS, AnalyticsAction.TOGGLE_AUTO_CHECKIN)
            Analytics.logAnalyticsEvent(activity,
                    AnalyticsCategory.EVENT_SETTINGS,
                    AnalyticsAction.AUTO_CHECK_IN_SELECT_TICKETS)
        }
        super.onBackPressed()
    }
}
