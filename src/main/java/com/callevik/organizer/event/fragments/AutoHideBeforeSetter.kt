/*
 * Callback that stores a picked calendar time as the ticket class's auto-hide-before date and then
 * re-renders the fragment.
 */
package com.callevik.organizer.event.fragments

import com.callevik.organizer.event.ui.fragments.EditTicketFragment
import java.util.Calendar

private class AutoHideBeforeSetter(
    private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideBefore = calendar.time
        fragment.render()
    }
}
