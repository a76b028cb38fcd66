/*
 * Chooses the barcode-scanning order search screen for this device's scanner type.
 */
package com.callevik.organizer.order.fragments

import android.app.Activity
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

object SearchAllOrdersFragmentFactory {

    @JvmStatic
    fun screenBuilder(activity: Activity): ScreenBuilder {
        // The when has no else, so it must cover every ScannerType case.
        return when (ScannerType.getScannerType(activity)) {
            ScannerType.CAMERA -> SearchAllOrdersCameraMlkitFragment.screenBuilder()
            ScannerType.LASER -> SearchAllOrdersLaserFragment.screenBuilder()
        }
    }
}
