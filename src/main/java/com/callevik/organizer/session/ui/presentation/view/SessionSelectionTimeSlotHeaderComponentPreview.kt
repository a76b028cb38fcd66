package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel

import java.time.LocalDateTime

/**
 * Kept out of Jacoco coverage because it only renders previews and holds no logic to test.
 */
@ExcludeFromJacocoGeneratedReport
class SessionSelectionTimeSlotHeaderComponentPreview {

    /**
     * Built from the current clock, so the preview's session starts now and runs for one hour.
     */
    private val timedEntrySessionInfo = TimedEntrySessionInfo(
        id = "1234",
        startDatetime = LocalDateTime.now(),
        endDatetime = LocalDateTime.now().plusHours(1),
        isActive = true,
    )
    /**
     * The label is fixed text and does not follow the session's start time.
     */
    private val sessionDateUiModel = SessionTimeUiModel("2:00am", timedEntrySessionInfo)

    @Composable
    fun SessionSelectionTimeSlotHeaderComponentCollapsedPreview() {
        // Follows the system dark setting so the preview can be checked in both themes. The
        // heading is the title of the night group, where a 2:00am slot is listed.
        EBTheme(isSystemInDarkTheme()) {
            SessionSelectionTimeSlotHeaderComponent(
                heading = R.string.night_time_of_day,
                isVisible = false,
                onClick = {},
            )
        }
    }

    @Composable
    fun SessionSelectionTimeSlotHeaderComponentExpandedPreview() {
        // Same data as the collapsed preview, so the only visible difference is the expanded
        // state.
        EBTheme(isSystemInDarkTheme()) {
            SessionSelectionTimeSlotHeaderComponent(
                heading = R.string.night_time_of_day,
                isVisible = true,
                onClick = {},
            )
        }
    }
}
