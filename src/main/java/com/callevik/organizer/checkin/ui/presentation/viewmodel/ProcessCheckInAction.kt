/*
 * When invoked, runs handleOldFlow on the stored event, which must be a ProcessCheckIn or the cast
 * throws ClassCastException.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.QRScanEvent

internal class ProcessCheckInAction(
    private val event: QRScanEvent
) : () -> Unit {
    override fun invoke() = (event as QRScanEvent.ProcessCheckIn).handleOldFlow()
}
