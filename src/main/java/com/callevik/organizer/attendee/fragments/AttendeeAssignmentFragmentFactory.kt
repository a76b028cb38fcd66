/*
 * Picks the attendee-assignment screen that matches the scanner type configured for the given
 * activity. LASER gives the laser fragment's ScreenBuilder and CAMERA gives the camera fragment's.
 * The when is an exhaustive expression with no else, so a new ScannerType case will not compile
 * until it gets a branch here.
 */
package com.callevik.organizer.attendee.fragments

import android.app.Activity
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraFragment
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment
import com.callevik.organizer.scanner.utilities.ScannerType.CAMERA
import com.callevik.organizer.scanner.utilities.ScannerType.LASER
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.utilities.ScreenBuilder

object AttendeeAssignmentFragmentFactory {
  @JvmStatic
  fun screenBuilder(activity: Activity): ScreenBuilder =
    when (ScannerType.getScannerType(activity)) {
      LASER -> AttendeeAssignmentLaserFragment.screenBuilder()
      CAMERA -> AttendeeAssignmentCameraFragment.screenBuilder()
    }
}
