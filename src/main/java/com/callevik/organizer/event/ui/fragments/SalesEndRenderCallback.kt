/*
 * Saves the picked time as salesEnd and re-renders the fragment, without the follow-up click that
 * SalesEndCallback makes.
 */
package com.callevik.organizer.event.ui.fragments

import java.util.Calendar

internal class SalesEndRenderCallback(
    private val fragment: EditTicketFragment
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.salesEnd = calendar.time
        fragment.render()
    }
}
