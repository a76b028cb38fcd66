/*
 * Contract for a panel that shows check-in status: an initial status, then updates carrying
 * status, title, two info lines, an optional bounded check-in time and a click listener, plus a
 * render hook that does nothing by default.
 */
package com.callevik.organizer.scanner.ui

import android.view.View
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor

interface ScannerCheckInStatusPanel {

    fun onResultsRendered() {}

    fun setInitialStatus(status: ScannerCheckInStatusView.Status)

    fun update(
        barcodeStatus: ScannerCheckInStatusView.Status?,
        infoTitle: String?,
        infoLine1: String?,
        infoLine2: String?,
        boundedCheckinTime: ScannerBaseProcessor.BoundedCheckinTime? = null,
        onClickListener: View.OnClickListener? = null
    )
}
