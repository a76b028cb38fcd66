/*
 * Builds fixed sample data for a preview of SessionSelectionSessionComponent. One
 * TimedEntrySessionInfo is shared by every session entry, the entries are grouped into four
 * time-of-day slot lists, and those slots are wrapped in a SessionTimeViewState.Content. The
 * composable at the end wraps the component in EBTheme and passes it that state plus the first
 * morning session as the selected time. All values are built once per instance of the class, so
 * the preview needs no view model or data source.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import com.callevik.organizer.session.ui.contract.SessionTimeViewState
import com.callevik.organizer.session.ui.contract.SlotInfoUiModel
import java.time.LocalDateTime

@ExcludeFromJacocoGeneratedReport
class SessionSelectionSessionComponentPreview {
    /**
     * Start and end come from two separate LocalDateTime.now() calls made when the class is
     * created, so the window begins at construction time and lasts about one hour.
     */
    private val timedEntrySessionInfo = TimedEntrySessionInfo(
        id = "1234",
        startDate = LocalDateTime.now(),
        endDate = LocalDateTime.now().plusHours(1),
        hasTicketAccess = true
    )
    /**
     * Every entry here and in the lists below reuses the same sessionInfo, so entries differ only
     * in their time labels; those labels are plain display strings and are not derived from
     * startDate.
     */
    private val morningSessions = listOf(
        SessionTimeUiModel(
            time = "8:00am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "9:00am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "10:00am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "10:30am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "11:00am",
            sessionInfo = timedEntrySessionInfo
        ), SessionTimeUiModel(
            time = "11:30am",
            sessionInfo = timedEntrySessionInfo
        )
    )

    private val afternoonSessions = listOf(
        SessionTimeUiModel(
            time = "1:00pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "2:00pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "2:30pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "3:00pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "3:30pm",
            sessionInfo = timedEntrySessionInfo
        ), SessionTimeUiModel(
            time = "4:00pm",
            sessionInfo = timedEntrySessionInfo
        )
    )

    private val eveningSessions = listOf(
        SessionTimeUiModel(
            time = "7:00pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "7:30pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "8:00pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "8:30pm",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "9:00pm",
            sessionInfo = timedEntrySessionInfo
        )
    )

    /**
     * The night list has four entries, against six for morning and afternoon and five for evening,
     * so the preview shows slots of unequal length.
     */
    private val nightSessions = listOf(
        SessionTimeUiModel(
            time = "12:00am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "1:00am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "1:30am",
            sessionInfo = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            time = "2:00am",
            sessionInfo = timedEntrySessionInfo
        )
    )

    /**
     * Only the morning slot passes isSelected = true; the other three leave it to the
     * SlotInfoUiModel default. Slot names are string resource ids rather than text.
     */
    private val slots = listOf(
        SlotInfoUiModel(
            slotNameStringRes = R.string.morning_time_of_day,
            sessions = morningSessions,
            isSelected = true
        ),
        SlotInfoUiModel(
            slotNameStringRes = R.string.after_noon_time_of_day,
            sessions = afternoonSessions
        ),
        SlotInfoUiModel(
            slotNameStringRes = R.string.evening_time_of_day,
            sessions = eveningSessions
        ),
        SlotInfoUiModel(
            slotNameStringRes = R.string.night_time_of_day,
            sessions = nightSessions
        )
    )
    private val state = SessionTimeViewState.Content(sessionTimes = slots)

    @Composable
    fun SessionSelectionSessionComponentItemPreview() {
        // nightMode follows the device setting, so the same preview uses light or dark colours
        // depending on the system theme.
        EBTheme(
            nightMode = isSystemInDarkTheme()
        ) {
            // selectedTime is the 8:00am entry, the first of morningSessions, which keeps the
            // chosen time inside the slot flagged isSelected.
            SessionSelectionSessionComponent(
                state = state,
                selectedTime = morningSessions.first()
            )
        }
    }
}
