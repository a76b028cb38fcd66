/*
 * Like SalesStartCallback, it clears salesStartAfter and stores the picked time as salesStart, but
 * it re-renders instead of clicking.
 */
package com.callevik.organizer.event.ui.fragments

import java.util.Calendar

internal class SalesStartRenderCallback(
    private val fragment: EditTicketFragment
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        with(fragment.ticketClass) {
            salesStartAfter = null
            salesStart = calendar.time
        }
        fragment.render()
    }
}
