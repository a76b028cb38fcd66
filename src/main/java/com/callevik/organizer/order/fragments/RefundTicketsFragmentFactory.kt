/*
 * Chooses the refund ticket-scanning screen from the device's scanner type and builds either the
 * laser or the camera screen with the same RefundState.
 */
package com.callevik.organizer.order.fragments

import android.app.Activity
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

object RefundTicketsFragmentFactory {
    @JvmStatic
    fun screenBuilder(activity: Activity, refundState: RefundState): ScreenBuilder {
        // This `when` has no else branch, so every ScannerType value needs its own branch.
        return when (ScannerType.getScannerType(activity)) {
            ScannerType.LASER -> RefundTicketsLaserFragment.screenBuilder(refundState)
            ScannerType.CAMERA -> RefundTicketsMlkitCameraFragment.screenBuilder(refundState)
        }
    }
}
