package com.callevik.organizer.checkin.ui.presentation.viewmodel

/** An action that does nothing. */
private object NoOpAction : () -> Unit {
    /**
     * Returns Unit and does nothing, for callers that need an action but have none to run.
     */
    override fun invoke() = Unit
}
