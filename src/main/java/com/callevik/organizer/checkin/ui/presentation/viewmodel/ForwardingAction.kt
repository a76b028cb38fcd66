/*
 * Wraps another no-argument function and runs it each time this one is invoked.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

internal class ForwardingAction(
    private val target: () -> Unit
) : () -> Unit {
    override fun invoke() {
        target.invoke()
    }
}
