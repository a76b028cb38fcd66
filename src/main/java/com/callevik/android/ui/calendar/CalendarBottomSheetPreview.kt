package com.callevik.android.ui.calendar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import java.time.LocalDate

/**
 * Preview-only composables with no logic to test, so they are kept out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
class CalendarBottomSheetPreview {

    @Preview(showBackground = false)
    @Composable
    fun ShowCalendarBottomSheet() = EBTheme(isSystemInDarkTheme()) {
        // The session dates are already formatted display strings, while recurrenceStartDate stays
        // a LocalDate. With no selected session, this preview shows the unselected list state.
        CalendarBottomSheet(data = CalendarBottomSheetState.Content(
            selectedSession = null,
            availableSessions = listOf(
                SessionInfo(id = 1, sessionStartDate = "January 1 at 11:00 PM", sessionEndDate = "May 1 at 11:30 PM", recurrenceStartDate = LocalDate.now()),
                SessionInfo(id = 2, sessionStartDate = "January 2 at 11:00 PM", sessionEndDate = "May 1 at 11:30 PM", recurrenceStartDate = LocalDate.now()),
                SessionInfo(id = 3, sessionStartDate = "January 3 at 11:00 PM", sessionEndDate = "May 1 at 11:30 PM", recurrenceStartDate = LocalDate.now()),
            ),
        ), onDateSelected = {}, onDismissRequest = {})
    }

    /**
     * Loading carries no data, so this preview shows only the theme's rendering of that state.
     */
    @Preview(showBackground = false)
    @Composable
    fun LoadingCalendarBottomSheet() = EBTheme(isSystemInDarkTheme()) {
        CalendarBottomSheet(data = CalendarBottomSheetState.Loading, onDateSelected = {}, onDismissRequest = {})
    }
}
