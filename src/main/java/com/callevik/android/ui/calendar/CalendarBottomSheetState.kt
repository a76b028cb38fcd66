package com.callevik.android.ui.calendar

/**
 * Content is the only state that carries sessions and a confirm callback. Error and Loading carry
 * nothing.
 */
sealed class CalendarBottomSheetState {
    data class Content(
        val availableSessions: List<SessionInfo>,
        val selectedSession: SessionInfo? = null,
        val onConfirm: (sessionId: Int) -> Unit = {}
    ) : CalendarBottomSheetState()

    data object Error : CalendarBottomSheetState()
    data object Loading : CalendarBottomSheetState()
}
