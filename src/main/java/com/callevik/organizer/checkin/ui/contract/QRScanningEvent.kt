/*
 * A sealed event set with only dismissal and barcode check-in, shaped like their QRScanEvent
 * counterparts.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class QRScanningEvent : Event {
    data object DismissBottomSheet : QRScanningEvent()

    data class ProcessCheckIn(
        val barcode: String,
        val handleOldFlow: () -> Unit,
    ) : QRScanningEvent()
}
