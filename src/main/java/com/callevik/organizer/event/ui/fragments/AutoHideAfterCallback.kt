/*
 * Stores the picked calendar's time as the ticket class's autoHideAfter, then re-renders the
 * fragment so the new value shows.
 */
package com.callevik.organizer.event.ui.fragments

import java.util.Calendar

internal class AutoHideAfterCallback(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideAfter = calendar.time
        fragment.render()
    }
}
