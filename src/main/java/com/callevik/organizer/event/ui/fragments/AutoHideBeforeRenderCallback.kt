/*
 * Performs the same steps as AutoHideBeforeCallback: the chosen time becomes autoHideBefore, and
 * the fragment then re-renders.
 */
package com.callevik.organizer.event.ui.fragments

import java.util.Calendar

internal class AutoHideBeforeRenderCallback(private val fragment: EditTicketFragment) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        fragment.ticketClass.autoHideBefore = calendar.time
        fragment.render()
    }
}
