package com.callevik.android.ui.calendar

/**
 * Content is the only state that carries dates and a selection callback (given the index of the
 * picked date in availableDates). Error and Loading carry nothing.
 */
sealed class CalendarBottomSheetState {
    data class Content(
        val availableDates: List<SessionInfo>,
        val selectedDate: SessionInfo? = null,
        val onDateSelected: (index: Int) -> Unit = {}
    ) : CalendarBottomSheetState()

    data object Error : CalendarBottomSheetState()
    data object Loading : CalendarBottomSheetState()
}
