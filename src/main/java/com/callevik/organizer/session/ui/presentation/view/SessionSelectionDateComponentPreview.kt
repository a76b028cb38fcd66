/*
 * Shows the date cell in its selected and unselected states inside EBTheme, with dark mode
 * following the system setting. The annotation keeps this class out of the coverage report.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.ui.contract.SessionDateUiModel
import java.time.LocalDate

@ExcludeFromJacocoGeneratedReport
internal class SessionSelectionDateComponentPreview {
    /**
     * Both previews share this one sample model. Its date is today's date, but the cell never
     * shows it.
     */
    private val state = SessionDateUiModel(
        dayOfWeek = "Mon",
        monthOfYear = "2024",
        dayOfMonth = "1",
        sessionDateInfo = TimedEntrySessionDateInfo(
            date = LocalDate.now(),
            sessionCount = 3,
        )
    )

    @Preview
    @Composable
    fun SessionSelectionDateComponentSelectedItemPreview() = EBTheme(isSystemInDarkTheme()) {
        // The same object goes in as item and selectedDate, so == holds and the cell draws in the
        // selected style.
        SessionSelectionDateComponent(state, state)
    }

    @Preview
    @Composable
    fun SessionSelectionDateComponentUnSelectedItemPreview() = EBTheme(isSystemInDarkTheme()) {
        // The copy changes dayOfMonth, so selectedDate no longer equals state and the cell draws
        // unselected. The text "Sat" is never shown, because the cell reads only from state.
        SessionSelectionDateComponent(state, state.copy(dayOfMonth = "Sat"))
    }
}
