/*
 * Chooses the search screen for the device's scanner type, either laser or camera.
 */
package com.callevik.organizer.order.fragments

import android.app.Activity

import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.utilities.ScreenBuilder

object SearchFragmentFactory {
    @JvmStatic
    fun screenBuilder(activity: Activity): ScreenBuilder {
        val scannerType = ScannerType.getScannerType(activity)
        // The when has no else branch, so a new ScannerType value must be handled here.
        return when (scannerType) {
            ScannerType.LASER -> SearchLaserFragment.screenBuilder()
            ScannerType.CAMERA -> SearchCameraMlkitFragment.screenBuilder()
        }
    }
}
