/*
 * Lets the user pick which ticket types may check in for the current event, storing the choice in
 * that event's settings in the Room database. The inherited list reads the starting state through
 * getSelection and reports each change to selectionUpdated, which replaces the stored map and
 * marks that something changed. Leaving the screen logs two analytics events only if such a save
 * happened. The allow-all switch only logs its new value here.
 */
package com.callevik.organizer.common.fragments

import android.content.Context
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

class CheckInRestrictionsFragment : TicketTypeListFragment() {

    /**
     * Set on the first save and never cleared in this class, so it stays true for the rest of the
     * fragment's life.
     */
    private var somethingToggled: Boolean = false

    override fun titleRes(): Int = R.string.my_events_check_in_restrictions

    override fun allItemsTitle(): String = getString(R.string.my_events_check_in_restrictions_allow_all)

    override fun defaultState(): Boolean = true

    override fun selectionUpdated(selected: Map<String, Boolean>) {
        // When the fragment has no context, nothing is saved and the flag stays unchanged.
        val appContext = context ?: return
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(appContext)
        val myEventSettingsDao = OrganizerRoom.instance.myEventSettingsDao
        val settings = myEventSettingsDao.getEventSettings(event)
        // Clearing before putAll replaces the whole map, so stored {A:true, B:false} with selected
        // {A:false} becomes {A:false}.
        settings.checkInRestrictions.clear()
        settings.checkInRestrictions.putAll(selected)
        // The map changes live only on the settings object until it is written back here.
        myEventSettingsDao.setEventSettings(settings)

        somethingToggled = true
    }

    override fun toggleAll(on: Boolean) {
        // Logs "yes" or "no" for the new switch state; it does not write settings itself.
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.EVENT_SETTINGS,
            AnalyticsAction.CHECK_IN_RESTRICTIONS_ALLOW_ALL,
            if (on) "yes" else "no"
        )
    }

    override fun getSelection(context: Context): Map<String, Boolean> {
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val room = OrganizerRoom.instance
        val settings = room.myEventSettingsDao.getEventSettings(event)
        // Hands back the map held by the loaded settings, the same one selectionUpdated later
        // clears and refills.
        return settings.checkInRestrictions
    }

    override fun onBackPressed() {

        // The pair is logged once per exit, however many saves happened.
        if (somethingToggled) {
            Analytics.logAnalyticsEvent(
                activity,
                AnalyticsCategory.SETTINGS,
                AnalyticsAction.TOGGLE_TICKET_TYPES
            )
            Analytics.logAnalyticsEvent(
                activity,
                AnalyticsCategory.EVENT_SETTINGS,
                AnalyticsAction.CHECK_IN_RESTRICTIONS_SELECT_TICKETS
            )
        }

        // Analytics are logged first, then the base class handles the back navigation.
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(CheckInRestrictionsFragment::class.java)
        }
    }
}
