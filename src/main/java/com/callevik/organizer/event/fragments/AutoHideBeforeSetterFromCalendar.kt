package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import java.util.Calendar

/**
 * Sets auto hide before from the picked value and renders the view.
 */
private class AutoHideBeforeSetterFromCalendar(
    private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    /**
     * Same steps as AutoHideBeforeSetter: store the picked time, then render so the view reflects
     * it.
     */
    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideBefore = calendar.time
        fragment.render()
    }
}
