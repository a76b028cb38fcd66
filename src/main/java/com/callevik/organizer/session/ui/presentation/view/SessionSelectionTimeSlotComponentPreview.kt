/*
 * Renders SessionSelectionTimeSlotComponent in a selected and an unselected state for previews,
 * and is excluded from the Jacoco report. Both previews share one SessionTimeUiModel built from
 * the session info field above, and each wraps the component in EBTheme with night mode taken from
 * the device's dark theme setting.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel

import java.time.LocalDateTime

/**
 * [SessionSelectionTimeSlotComponent] preview
 */
@ExcludeFromJacocoGeneratedReport
internal class SessionSelectionTimeSlotComponentPreview {

    /**
     * The start and end dates are read from the clock each time this class is created, so they
     * change between runs. The displayed time is a fixed string that is not derived from
     * them.
     */
    private val timedEntrySessionInfo = TimedEntrySessionInfo(
        id = "1234",
        startDatetime = LocalDateTime.now(),
        endDatetime = LocalDateTime.now().plusHours(1),
        isActive = true
    )

    /**
     * Pairs the fixed time label with the session info. Both previews use this one instance, so
     * any change here shows in both.
     */
    private val sessionDateUiModel = SessionTimeUiModel(
        time = "2:00am",
        sessionInfo = timedEntrySessionInfo
    )

    @Composable
    fun SessionSelectionTimeSlotComponentItemSelectedPreview() {
        // The preview's colours follow the system dark theme, so the same preview can render
        // differently from one setup to another.
        EBTheme(
            nightMode = isSystemInDarkTheme()
        ) {
            // Only this preview passes isSelected. The unselected one leaves it out and uses the
            // component's default.
            SessionSelectionTimeSlotComponent(
                sessionDateUiModel, isSelected = true
            )
        }
    }

    @Composable
    fun SessionSelectionTimeSlotComponentItemUnselectedPreview() {
        EBTheme(
            nightMode = isSystemInDarkTheme()
        ) {
            // Unlike the selected preview, this one places the component in a Row aligned to start
            // and top.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SessionSelectionTimeSlotComponent(
                    sessionDateUiModel
                )
            }
        }
    }
}
