/*
 * Session-selection events form a sealed hierarchy, so a `when` over SessionSelectionEvent can
 * cover every case without an else branch.
 */
package com.callevik.organizer.session.ui.contract

import com.callevik.android.shared.presentation.Event
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import java.time.LocalDate

sealed class SessionSelectionEvent : Event {
    data class Load(val selectedEventDate: LocalDate?) : SessionSelectionEvent()
    data class OnSessionSelected(val time: SessionTimeUiModel) : SessionSelectionEvent()
    /**
     * OnDateChange and OnDateChangeConfirmed carry the same two fields, and isFromCalendar is
     * false whenever a caller omits it.
     */
    data class OnDateChange(
        val date: TimedEntrySessionDateInfo,
        val isFromCalendar: Boolean = false
    ) : SessionSelectionEvent()

    data class OnDateChangeConfirmed(
        val date: TimedEntrySessionDateInfo,
        val isFromCalendar: Boolean = false
    ) : SessionSelectionEvent()

    /**
     * These data objects hold no state, so every use is the same instance.
     */
    data object OnChangeDateClick : SessionSelectionEvent()
    data object OnBottomSheetDismiss : SessionSelectionEvent()
    data object OnMultiSessionOverlayShown : SessionSelectionEvent()
    data class OnMultiSessionToggle(val enabled: Boolean) : SessionSelectionEvent()
    data class OnConfirmMultiSession(val sessions: List<SessionTimeUiModel>) :
        SessionSelectionEvent()
}
