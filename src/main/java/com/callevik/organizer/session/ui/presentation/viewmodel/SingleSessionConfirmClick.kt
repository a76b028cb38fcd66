/*
 * Builds the dashboard navigation effect for one confirmed session, with the multi-session flag
 * always false, unlike ConfirmMultiSessionNavigate.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel

internal class SingleSessionConfirmClick(private val session: SessionTimeUiModel) :
    () -> SessionSelectionEffect {
    override fun invoke() = SessionSelectionEffect.NavigateToEventDashboard(session.sessionInfo.id, false)
}
