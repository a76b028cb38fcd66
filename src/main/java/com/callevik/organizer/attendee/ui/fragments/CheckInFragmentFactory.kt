/*
 * Chooses the check-in screen from the device's scanner type: a laser scanner gets
 * CheckInLaserFragment and a camera gets CheckInCameraMlKitFragment. Two overloads, one for a
 * single event pk and one for a list, pass their argument through unchanged.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.app.Activity

import com.callevik.organizer.scanner.utilities.ScannerType.CAMERA
import com.callevik.organizer.scanner.utilities.ScannerType.LASER
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.utilities.ScreenBuilder

object CheckInFragmentFactory {

    @JvmStatic
    fun screenBuilder(activity: Activity, eventPk: String): ScreenBuilder =
        when (ScannerType.getScannerType(activity)) {
            LASER -> CheckInLaserFragment.screenBuilder(eventPk)
            CAMERA -> CheckInCameraMlKitFragment.screenBuilder(eventPk)
        }

    /**
     * Same choice as above, for several events at once.
     */
    @JvmStatic
    fun screenBuilder(activity: Activity, eventPks: List<String>): ScreenBuilder =
        when (ScannerType.getScannerType(activity)) {
            LASER -> CheckInLaserFragment.screenBuilder(eventPks)
            CAMERA -> CheckInCameraMlKitFragment.screenBuilder(eventPks)
        }
}
