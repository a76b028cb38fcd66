/*
 * Runs the optional callback when one was given, otherwise does nothing.
 */
package com.callevik.organizer.attendee.ui.fragments

internal class ShowErrorDialogAction(private val runnable: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        runnable?.let { it() }
    }
}
