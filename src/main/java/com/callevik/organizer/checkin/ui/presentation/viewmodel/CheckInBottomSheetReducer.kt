/*
 * Turns the current CheckInBottomSheetViewState into the next one for each check-in step: loading,
 * attendee details, or a check-in result. Each transition is an extension on the state being
 * replaced. When the target variant matches the current one, only the changed field is copied.
 * Otherwise a new variant is built that carries over isVisible and dismissRequest. Only the two
 * loading builders create a new dismiss callback, and every other transition keeps the one already
 * held.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.R
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.contract.CheckInStatusUIModel
import com.callevik.organizer.checkin.ui.contract.QRScanEvent
import com.callevik.organizer.checkin.ui.presentation.mapper.toTimeBoundUiModel
import com.callevik.organizer.checkin.ui.presentation.mapper.toUiModel
import com.callevik.organizer.database.AttendeeSyncDbo
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal interface CheckInBottomSheetReducer {
	fun CheckInBottomSheetViewState.showAttendeeInformation(
		attendee: AttendeeSyncDbo,
		isLateCheckIn: Boolean,
		eventTimeSlot: LocalDateTime,
		onRequestCheckIn: () -> Unit
	): CheckInBottomSheetViewState {
		// The slot is formatted as zero-padded 12-hour time with an AM/PM marker before it reaches
		// the UI model; for example, 14:05 becomes "02:05PM" in an English locale.
		val uiModel = attendee.toUiModel(
			isLateCheckIn = isLateCheckIn,
			eventTimeSlot = getFormatOption().format(eventTimeSlot),
			onRequestCheckIn = onRequestCheckIn
		)

		// An AttendeeInformation state keeps everything but the attendee. Loading or status states
		// are replaced, and their visibility and dismiss callback are carried forward.
		return when (this) {
			is CheckInBottomSheetViewState.AttendeeInformation -> {
				copy(attendee = uiModel)
			}

			is CheckInBottomSheetViewState.DefaultLoading,
			is CheckInBottomSheetViewState.AttendeeCheckInStatus -> {
				CheckInBottomSheetViewState.AttendeeInformation(
					isVisible = isVisible,
					dismissRequest = dismissRequest,
					attendee = uiModel
				)
			}
		}
	}

	/**
	 * Resets to a hidden loading state, so any shown attendee or status is dropped while the
	 * current dismissRequest is kept.
	 */
	fun CheckInBottomSheetViewState.dismissBottomSheet(): CheckInBottomSheetViewState =
		CheckInBottomSheetViewState.DefaultLoading(
			isVisible = false,
			dismissRequest = dismissRequest,
		)

	/**
	 * Error, late, success and time-bound results all go through updateCheckInStatus, so they
	 * share its state-switching rule.
	 */
	fun CheckInBottomSheetViewState.showErrorCheckInStatus(errorRes: Int) =
		updateCheckInStatus(CheckInStatusUIModel.Error(errorRes))

	fun CheckInBottomSheetViewState.showLateCheckInStatus(
		lateBy: String,
		onLateDismissed: () -> Unit
	) = updateCheckInStatus(
		CheckInStatusUIModel.Late(
			lateBy = lateBy,
			messageRes = R.string.checkin_status_late,
			onLateDismissed = onLateDismissed
		)
	)

	fun CheckInBottomSheetViewState.showSuccessCheckInStatus() =
		updateCheckInStatus(CheckInStatusUIModel.Success(R.string.checked_in))

	/**
	 * Opens a visible loading sheet whose dismiss callback sends DismissBottomSheet through
	 * onEvent. Later transitions inherit this callback unchanged.
	 */
	fun CheckInBottomSheetViewState.showDefaultLoading(onEvent: (CheckInBottomSheetEvent) -> Unit): CheckInBottomSheetViewState {
		return CheckInBottomSheetViewState.DefaultLoading(
			isVisible = true,
			dismissRequest = {
				onEvent.invoke(
					CheckInBottomSheetEvent.DismissBottomSheet
				)
			},
		)
	}

	/**
	 * Follows the same switching rule as updateCheckInStatus, but with a Warning status built from
	 * messageRes.
	 */
	fun CheckInBottomSheetViewState.showWarning(messageRes: Int): CheckInBottomSheetViewState {
		val checkInStatus = CheckInStatusUIModel.Warning(messageRes)
		return when (this) {
			is CheckInBottomSheetViewState.AttendeeCheckInStatus -> {
				copy(checkInStatus = checkInStatus)
			}

			is CheckInBottomSheetViewState.DefaultLoading,
			is CheckInBottomSheetViewState.AttendeeInformation -> {
				CheckInBottomSheetViewState.AttendeeCheckInStatus(
					isVisible = isVisible,
					dismissRequest = dismissRequest,
					checkInStatus = checkInStatus
				)
			}
		}
	}

	/**
	 * Matches showDefaultLoading, except that dismissal is routed as
	 * QRScanEvent.DismissBottomSheet for the QR scanning flow.
	 */
	fun CheckInBottomSheetViewState.showDefaultLoadingForQR(onEvent: (QRScanEvent) -> Unit): CheckInBottomSheetViewState {
		return CheckInBottomSheetViewState.DefaultLoading(
			isVisible = true,
			dismissRequest = {
				onEvent.invoke(
					QRScanEvent.DismissBottomSheet
				)
			},
		)
	}

	fun CheckInBottomSheetViewState.showTimeBoundAttendeeInformation(
		attendee: AttendeeSyncDbo,
		timeBoundLabel: String,
		checkinWindowTime: String,
		onRequestCheckIn: () -> Unit,
	): CheckInBottomSheetViewState {
		// Unlike showAttendeeInformation, the label and window time arrive already formatted and
		// no late flag is passed. The state transition is the same.
		val uiModel = attendee.toTimeBoundUiModel(timeBoundLabel, checkinWindowTime, onRequestCheckIn)

		return when (this) {
			is CheckInBottomSheetViewState.AttendeeInformation -> {
				copy(attendee = uiModel)
			}

			is CheckInBottomSheetViewState.DefaultLoading,
			is CheckInBottomSheetViewState.AttendeeCheckInStatus -> {
				CheckInBottomSheetViewState.AttendeeInformation(
					isVisible = isVisible,
					dismissRequest = dismissRequest,
					attendee = uiModel
				)
			}
		}
	}

	fun CheckInBottomSheetViewState.showTimeBoundCheckInStatus(
		timeBoundMessage: String,
		isOnTime: Boolean,
		onTimeBoundDismissed: () -> Unit
	): CheckInBottomSheetViewState {
		// On time picks the plain checked-in message, otherwise the early message. isOnTime is
		// also stored in the model itself.
		val checkInStatusValue = if (isOnTime) {
			R.string.checked_in
		} else {
			R.string.checkin_status_time_bound_early
		}
		return updateCheckInStatus(
			CheckInStatusUIModel.TimeBound(
				timeBoundMessage = timeBoundMessage,
				messageRes = checkInStatusValue,
				isOnTime = isOnTime,
				onTimeBoundDismissed = onTimeBoundDismissed
			)
		)
	}

	/**
	 * A status state only swaps its checkInStatus. A loading or attendee state becomes a status
	 * state, keeping isVisible and dismissRequest.
	 */
	private fun CheckInBottomSheetViewState.updateCheckInStatus(checkInStatus: CheckInStatusUIModel): CheckInBottomSheetViewState =
		when (this) {
			is CheckInBottomSheetViewState.AttendeeCheckInStatus -> copy(checkInStatus = checkInStatus)
			is CheckInBottomSheetViewState.DefaultLoading,
			is CheckInBottomSheetViewState.AttendeeInformation -> CheckInBottomSheetViewState.AttendeeCheckInStatus(
				isVisible = isVisible,
				dismissRequest = dismissRequest,
				checkInStatus = checkInStatus
			)
		}

	/**
	 * A new formatter is built on each call. The pattern gives hours and minutes without seconds,
	 * with the AM/PM marker directly after the minutes and no space.
	 */
	private fun getFormatOption() = DateTimeFormatter.ofPattern("hh:mma")

}
