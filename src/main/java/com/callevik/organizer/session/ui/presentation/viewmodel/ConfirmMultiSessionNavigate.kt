/*
 * Builds the effect that navigates to the event dashboard once a multi-session choice is
 * confirmed.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel

internal class ConfirmMultiSessionNavigate(
    private val earliestSession: SessionTimeUiModel,
    private val sessions: List<SessionTimeUiModel>,
) : () -> SessionSelectionEffect {
    /**
     * Opens the earliest session's id and sets the flag only when more than one session was
     * passed: two sessions give true, one gives false.
     */
    override fun invoke() =
        SessionSelectionEffect.NavigateToEventDashboard(
            earliestSession.sessionInfo.id,
            sessions.size > 1,
        )
}
