/*
 * Holds the date list, the calendar bottom-sheet state and its visibility flag, plus click and
 * dismiss callbacks that default to no-ops.
 */
package com.callevik.organizer.session.ui.contract

import com.callevik.android.ui.calendar.CalendarBottomSheetState

data class SessionDateViewState(
    val eventDates: List<SessionDateUiModel>,
    val calendarState: CalendarBottomSheetState,
    val isBottomSheetShown: Boolean,
    val onChangeDateClick: () -> Unit = {},
    val onBottomSheetDismiss: () -> Unit = {},
    val onDateClick: (date: SessionDateUiModel) -> Unit = {},
)
