package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R

/**
 * Kept out of Jacoco coverage because it only renders previews and holds no logic to test.
 */
@ExcludeFromJacocoGeneratedReport
class SessionSelectionTimeSlotHeaderComponentPreview {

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
