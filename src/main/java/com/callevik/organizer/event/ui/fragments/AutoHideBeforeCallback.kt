/*
 * Writes the picked calendar's time into the ticket class's autoHideBefore, then calls render so
 * the screen shows it.
 */
package com.callevik.organizer.event.ui.fragments

import java.util.Calendar

internal class AutoHideBeforeCallback(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideBefore = calendar.time
        fragment.render()
    }
}
