/*
 * Forwards a session selection event to the view model's event method, so the session-load error
 * state can send events back.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEvent

internal class FetchSessionsEventFunction(private val viewModel: SessionSelectionViewModel) :
    (SessionSelectionEvent) -> Unit {
    override fun invoke(event: SessionSelectionEvent) = viewModel.event(event)
}
