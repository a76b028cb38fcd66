/*
 * Builds fixed CheckInBottomSheetViewState samples for the check-in bottom sheet and renders them
 * through CheckInBottomSheet inside EBTheme, with dark mode taken from isSystemInDarkTheme. The
 * single-state functions each show one sample. The flow functions put samples in order and hand
 * the list to TraverseFlow, which swaps the shown state on a timer and loops. Every sample sets
 * isUserHost to true and passes empty callbacks, so taps on close or back buttons do nothing. The
 * samples are private fields built once per instance and shared by all the functions.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.checkin.ui.contract.AttendeeDetailsUiModel
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.contract.CheckInStatusUIModel

import kotlinx.coroutines.delay

@ExcludeFromJacocoGeneratedReport
class CheckInBottomSheetPreview {
    /**
     * Loading sample; it is the first entry of every flow list and also the state TraverseFlow
     * shows before its first delay ends, so each flow opens and reopens on it.
     */
    private val defaultLoadingState = CheckInBottomSheetViewState.DefaultLoading(
        isUserHost = true,
        onCloseButtonClick = {},
    )
    private val attendeeInformationStateOnTime =
        CheckInBottomSheetViewState.AttendeeInformation(
            isUserHost = true,
            onCloseButtonClick = {},
            attendee = AttendeeDetailsUiModel(
                name = "Jane Doe",
                email = "jane.doe@mail.example",
                isLate = false,
                checkInTime = "9:00 am",
                ticketName = "VIP",
            ),
        )

    /**
     * Copies the on-time sample with only isLate flipped to true, so name, email, ticket and
     * check-in time stay identical between the two.
     */
    private val attendeeInformationStateLate = attendeeInformationStateOnTime.copy(
        attendee = attendeeInformationStateOnTime.attendee.copy(isLate = true),
    )

    /**
     * The summary is passed as a plain string while the heading is a string resource id, so only
     * the heading follows the app's localized text.
     */
    private val lateCheckInState =
        CheckInBottomSheetViewState.AttendeeCheckInStatus(
            isUserHost = true,
            onCloseButtonClick = {},
            checkInStatus = CheckInStatusUIModel.Late(
                CheckInSummaryText = "30 Minutes",
                headingText = R.string.checkin_status_late,
                onCheckInBackButtonClick = {},
            ),
        )

    /**
     * Early and late denial samples differ only in summary text and heading resource; both set
     * isTimeBoundValid to false.
     */
    private val timeBoundEarlyStatusState = CheckInBottomSheetViewState.AttendeeCheckInStatus(
        isUserHost = true,
        onCloseButtonClick = {},
        checkInStatus = CheckInStatusUIModel.TimeBound(
            CheckInSummaryText = "Check-in denied. 2 hours early",
            headingText = R.string.checkin_status_time_bound_early,
            onCheckInBackButtonClick = {},
            isTimeBoundValid = false,
        ),
    )

    private val timeBoundLateStatusState = CheckInBottomSheetViewState.AttendeeCheckInStatus(
        isUserHost = true,
        onCloseButtonClick = {},
        checkInStatus = CheckInStatusUIModel.TimeBound(
            CheckInSummaryText = "Check-in denied. 45 minutes late",
            headingText = R.string.checkin_status_time_bound_late,
            onCheckInBackButtonClick = {},
            isTimeBoundValid = false,
        ),
    )

    /**
     * Valid time-bound sample with an empty summary and the same checked_in heading as the success
     * sample; the on-time flow goes from loading straight to this, with no attendee details step.
     */
    private val timeBoundOnTimeStatusState = CheckInBottomSheetViewState.AttendeeCheckInStatus(
        isUserHost = true,
        onCloseButtonClick = {},
        checkInStatus = CheckInStatusUIModel.TimeBound(
            CheckInSummaryText = "",
            headingText = R.string.checked_in,
            onCheckInBackButtonClick = {},
            isTimeBoundValid = true,
        ),
    )

    /**
     * Time-bound attendee sample: checkInTime is empty, and the status word and validity window
     * are preformatted strings shown as given.
     */
    private val timeBoundEarlyAttendeeState =
        CheckInBottomSheetViewState.AttendeeInformation(
            isUserHost = true,
            onCloseButtonClick = {},
            attendee = AttendeeDetailsUiModel(
                name = "Jane Doe",
                email = "jane.doe@mail.example",
                isLate = false,
                checkInTime = "",
                ticketName = "VIP",
                hasTimeBoundTicket = true,
                timeBoundTicketCheckInStatus = "Early",
                ticketValidityTimePeriod = "02:00PM - 04:00PM",
            ),
        )

    /**
     * isLate is false here while timeBoundTicketCheckInStatus is "Late"; the two fields are set
     * independently of each other.
     */
    private val timeBoundLateAttendeeState =
        CheckInBottomSheetViewState.AttendeeInformation(
            isUserHost = true,
            onCloseButtonClick = {},
            attendee = AttendeeDetailsUiModel(
                name = "Jane Doe",
                email = "jane.doe@mail.example",
                isLate = false,
                checkInTime = "",
                ticketName = "General Admission",
                hasTimeBoundTicket = true,
                timeBoundTicketCheckInStatus = "Late",
                ticketValidityTimePeriod = "10:00AM - 12:00PM",
            ),
        )

    /**
     * The Error status carries only a string resource id, with no summary text or back-button
     * callback.
     */
    private val invalidQRState =
        CheckInBottomSheetViewState.AttendeeCheckInStatus(
            isUserHost = true,
            onCloseButtonClick = {},
            checkInStatus = CheckInStatusUIModel.Error(
                error = R.string.invalid_qr,
            ),
        )

    /**
     * The heading resource is passed by position rather than by name.
     */
    private val checkInSuccessState =
        CheckInBottomSheetViewState.AttendeeCheckInStatus(
            isUserHost = true,
            onCloseButtonClick = {},
            checkInStatus = CheckInStatusUIModel.Success(
                R.string.checked_in,
            ),
        )

    @Composable
    fun TimeBoundOnTimeCheckInFlow() {
        val onTimeCheckInFlow = listOf(
            defaultLoadingState,
            timeBoundOnTimeStatusState,
        )

        TraverseFlow(onTimeCheckInFlow)
    }

    @Composable
    fun TimeBoundEarlyCheckInFlow() {
        // Loading, early denial, attendee details with the validity window, then success; at two
        // seconds per entry, one pass takes eight seconds before it wraps to the first entry.
        val earlyCheckInFlow = listOf(
            defaultLoadingState,
            timeBoundEarlyStatusState,
            timeBoundEarlyAttendeeState,
            checkInSuccessState,
        )

        TraverseFlow(earlyCheckInFlow)
    }

    @Composable
    fun TimeBoundLateCheckInFlow() {
        // Same four-step shape as the early flow, using the late denial and late attendee samples.
        val earlyCheckInFlow = listOf(
            defaultLoadingState,
            timeBoundLateStatusState,
            timeBoundLateAttendeeState,
            checkInSuccessState,
        )

        TraverseFlow(earlyCheckInFlow)
    }

    @Composable
    fun SingleTimeEventCheckInFlow() {
        // Only two steps: loading then success, with no status or attendee details in between.
        val singleTimeEventCheckInFlow = listOf(
            defaultLoadingState,
            checkInSuccessState,
        )

        TraverseFlow(singleTimeEventCheckInFlow)
    }

    @Composable
    fun LateCheckInFlow() {
        // Loading, late status, the late-flagged attendee details, then success.
        val lateCheckInFlow = listOf(
            defaultLoadingState,
            lateCheckInState,
            attendeeInformationStateLate,
            checkInSuccessState,
        )

        TraverseFlow(lateCheckInFlow)
    }

    @Composable
    fun InvalidCheckInFlow() {
        // Ends on the error sample; the loop then returns to loading rather than staying on the
        // error.
        val invalidCheckInFlow = listOf(
            defaultLoadingState,
            invalidQRState,
        )

        TraverseFlow(invalidCheckInFlow)
    }

    @Composable
    fun TimeBoundLateAttendeeBottomSheet() {
        // Each single-state preview renders one fixed sample with no timer, so the same sample can
        // be checked in both light and dark theme.
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(timeBoundLateAttendeeState)
        }
    }

    @Composable
    fun TimeBoundEarlyAttendeeBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(timeBoundEarlyAttendeeState)
        }
    }

    @Composable
    fun TimeBoundEarlyStatusBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(timeBoundEarlyStatusState)
        }
    }

    @Composable
    fun TimeBoundLateStatusBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(timeBoundLateStatusState)
        }
    }

    @Composable
    fun CheckInAttendeeInformationBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(
                viewState = attendeeInformationStateOnTime,
            )
        }
    }

    @Composable
    fun DefaultLoadingBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(
                viewState = defaultLoadingState,
            )
        }
    }

    @Composable
    fun CheckInSuccessBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(
                viewState = checkInSuccessState,
            )
        }
    }

    @Composable
    fun CheckInLateBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(
                viewState = lateCheckInState,
            )
        }
    }

    @Composable
    fun CheckInInValidBottomSheet() {
        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(
                viewState = invalidQRState,
            )
        }
    }

    // Shows each state of the list for two seconds, then starts over.
    @Composable
    fun TraverseFlow(list: List<CheckInBottomSheetViewState>) {
        // Only flips of this flag matter: it is the LaunchedEffect key, so each toggle cancels the
        // running loop and starts a new one.
        var restartFlow by remember { mutableStateOf(false) }
        // Starts at defaultLoadingState whatever the list holds, and because it is remembered, a
        // restarted loop keeps showing the last entry until its first delay ends.
        var currentState by remember { mutableStateOf<CheckInBottomSheetViewState>(defaultLoadingState) }

        EBTheme(isSystemInDarkTheme = isSystemInDarkTheme()) {
            CheckInBottomSheet(
                viewState = currentState,
            )
        }

        // Example with a two-entry list: entry 0 appears at 2 s and entry 1 at 4 s, which flips
        // the key, so entry 0 returns at 6 s. An empty list never flips the key, so loading stays
        // on screen. The list is not a key, so a different list is picked up only when the loop
        // restarts.
        LaunchedEffect(restartFlow) {
            list.forEachIndexed { index, checkInState ->
                delay(2 * 1000L)
                currentState = checkInState
                // Only the last index triggers the restart; earlier entries just replace the shown
                // state.
                if (list.size - 1 == index) {
                    restartFlow = !restartFlow
                }
            }
        }
    }
}
