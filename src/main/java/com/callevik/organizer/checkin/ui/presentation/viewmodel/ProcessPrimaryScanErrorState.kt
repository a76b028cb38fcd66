/*
 * Reducer function for the primary-scan error branch. It takes a lookup result and the current
 * bottom-sheet state, unwraps the Left's check-in error, and returns the state from
 * showErrorCheckInStatus with that error's message resource. It is resolved through the view model
 * with with(viewModel), so the transformer's dispatch receiver is the view model.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.android.language.core.Either
import com.callevik.organizer.checkin.model.AttendeeByBarcodeResult
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState

private class ProcessPrimaryScanErrorState(
    private val viewModel: QRScanViewModel,
    private val attendeeByBarcodeResult: Either<AttendeeByBarcodeResult.Error, AttendeeByBarcodeResult.Success>
) : Function1<CheckInBottomSheetViewState, CheckInBottomSheetViewState>{
    // Only used on the error branch, so the result is always a Left here
    override fun invoke(state: CheckInBottomSheetViewState): CheckInBottomSheetViewState =
        with(viewModel) {
            state.showErrorCheckInStatus(
                (attendeeByBarcodeResult as Either.Left<AttendeeByBarcodeResult.Error>).value.checkInError.messageRes
            )
        }

}
