/*
 * Performs the same steps as AutoHideAfterCallback: the picked time becomes autoHideAfter, and the
 * fragment re-renders straight after.
 */
package com.callevik.organizer.event.ui.fragments

import java.util.Calendar

internal class AutoHideAfterRenderCallback(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideAfter = calendar.time
        fragment.render()
    }
}
