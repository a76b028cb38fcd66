/*
 * Models the bottom sheet as loading, a check-in result or attendee details, each with a
 * visibility flag and a dismiss action.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.shared.presentation.State

/**
 * Subclasses override both defaults. Because dismissRequest is a lambda, two states with the same
 * fields are equal only if they hold the same lambda instance.
 */
sealed class CheckInBottomSheetViewState(
    open val isVisible: Boolean = true,
    open val dismissRequest: () -> Unit = {}
) : State {
    data class DefaultLoading(
        override val isVisible: Boolean = true,
        override val dismissRequest: () -> Unit
    ) : CheckInBottomSheetViewState()

    data class AttendeeCheckInStatus(
        override val isVisible: Boolean,
        override val dismissRequest: () -> Unit,
        val checkInStatus: CheckInStatusUIModel
    ) : CheckInBottomSheetViewState()

    data class AttendeeInformation(
        override val isVisible: Boolean,
        override val dismissRequest: () -> Unit,
        val attendee: AttendeeDetailsUiModel
    ) : CheckInBottomSheetViewState()
}
