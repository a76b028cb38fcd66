/*
 * Chooses which check-in scanner screen to open from the scanner type reported for the given
 * activity: the laser fragment's builder for LASER, the camera fragment's for CAMERA. The when has
 * no else branch, so it compiles only while those two cases are all of ScannerType.
 */
package com.callevik.organizer.attendee.fragments

import android.app.Activity
import com.callevik.organizer.scanner.utilities.ScannerType.CAMERA
import com.callevik.organizer.scanner.utilities.ScannerType.LASER
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

object CheckInFragmentFactory {
    @JvmStatic
    fun screenBuilder(activity: Activity, fragment: CommonFragment<*>, considerRFID: Boolean): ScreenBuilder {
        return when (ScannerType.getScannerType(activity)) {
            LASER -> CheckInLaserFragment.screenBuilder()
            CAMERA -> CheckInCameraFragment.screenBuilder()
        }
    }
}
