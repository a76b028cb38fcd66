/*
 * Callable handle that forwards each QRScanEvent it receives to the given view model's event()
 * entry point.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.QRScanEvent

internal class QRScanEventReference(private val receiver: QRScanViewModel
) : Function1<QRScanEvent, Unit> {
    override fun invoke(event: QRScanEvent) {
        receiver.event(event)
    }

}
