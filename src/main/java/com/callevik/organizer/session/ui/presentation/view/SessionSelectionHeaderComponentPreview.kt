/*
 * Renders the session selection header with fixed sample data for preview. One SessionDateUiModel
 * is copied into six dates that differ only by day of month. These go into a view state with a
 * loading calendar and no-op click handlers, and the header is drawn inside the theme.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.ui.calendar.CalendarBottomSheetState
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.ui.contract.SessionDateUiModel
import com.callevik.organizer.session.ui.contract.SessionDateViewState
import java.time.LocalDate

@ExcludeFromJacocoGeneratedReport
class SessionSelectionHeaderComponentPreview {

    /**
     * The label strings are fixed and not derived from the date, which is read when the instance
     * is created.
     */
    private val sessionDateUiModel = SessionDateUiModel(
        dayOfWeek = "Mon",
        monthOfYear = "2024",
        dayOfMonth = "1",
        sessionDateInfo = TimedEntrySessionDateInfo(date = LocalDate.now(), sessionCount = 3)
    )

    /**
     * All six entries share one sessionDateInfo; the third argument is positional.
     */
    private val state = SessionDateViewState(
        eventDates = listOf(
            sessionDateUiModel,
            sessionDateUiModel.copy(dayOfMonth = "2"),
            sessionDateUiModel.copy(dayOfMonth = "3"),
            sessionDateUiModel.copy(dayOfMonth = "4"),
            sessionDateUiModel.copy(dayOfMonth = "5"),
            sessionDateUiModel.copy(dayOfMonth = "6")
        ),
        calendarState = CalendarBottomSheetState.Loading,
        false,
        onChangeDateClick = {},
        onDateClick = {}
    )

    @Composable
    fun SessionSelectionHeaderComponentItemPreview() {
        // Dark or light follows the system setting.
        EBTheme(isSystemInDarkTheme()) {
            // The second argument is the same instance as the first entry of eventDates.
            SessionSelectionHeaderComponent(
                state,
                sessionDateUiModel,
                false
            )
        }
    }
}
