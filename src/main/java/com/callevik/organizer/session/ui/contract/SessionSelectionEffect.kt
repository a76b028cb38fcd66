/*
 * One-off UI events from the session selection screen: going back, opening the event dashboard, a
 * date-change warning with confirm and cancel callbacks, an attendee overload warning, and showing
 * or hiding an attendee-statistics spinner.
 */
package com.callevik.organizer.session.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo

sealed class SessionSelectionEffect: Effect {
    data object BackPressed: SessionSelectionEffect()

    data class NavigateToEventDashboard(val sessionId: String, val isMultiSessionEnabled: Boolean): SessionSelectionEffect()

    data class ShowDateChangeWarning(
        val date: TimedEntrySessionDateInfo,
        val fromCalendar: Boolean,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    ): SessionSelectionEffect()

    data object ShowAttendeesOverloadWarning: SessionSelectionEffect()

    data object ShowAttendeesOverLoadLoading: SessionSelectionEffect()

    data object HideAttendeesOverLoadLoading: SessionSelectionEffect()
}
