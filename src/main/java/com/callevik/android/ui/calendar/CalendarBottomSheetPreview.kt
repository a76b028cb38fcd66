/*
 * Renders the calendar bottom sheet for the design preview in two states: a list of three sample
 * dates, and loading. Both wrap the sheet in EBTheme, which follows the system dark mode setting,
 * and pass a dismiss callback that does nothing.
 */
package com.callevik.android.ui.calendar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class CalendarBottomSheetPreview {

    /**
     * With showBackground false, the preview adds no backdrop behind the sheet.
     */
    @Preview(showBackground = false)
    @Composable
    fun ShowCalendarBottomSheet() = EBTheme(isSystemInDarkTheme()) {
        // Each date is given as display texts, its times in the subtitle. With no selected date,
        // this preview shows the unselected list state.
        CalendarBottomSheet(calendarState = CalendarBottomSheetState.Content(
            selectedDate = null,
            availableDates = listOf(
                SessionInfo(year = "2024", day = "1", month = "January", subtitle = "11:00 PM to May 1 at 11:30 PM"),
                SessionInfo(year = "2024", day = "2", month = "January", subtitle = "11:00 PM to May 1 at 11:30 PM"),
                SessionInfo(year = "2024", day = "3", month = "January", subtitle = "11:00 PM to May 1 at 11:30 PM"),
            ),
        ), onDismiss = {})
    }

    @Preview(showBackground = false)
    @Composable
    fun LoadingCalendarBottomSheet() = EBTheme(isSystemInDarkTheme()) {
        // Loading carries no data, so only the dismiss callback is passed.
        CalendarBottomSheet(calendarState = CalendarBottomSheetState.Loading, onDismiss = {})
    }
}
