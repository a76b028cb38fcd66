package com.callevik.organizer.attendee.ui.fragments

import android.app.Activity
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment
import com.callevik.organizer.scanner.utilities.ScannerType.CAMERA
import com.callevik.organizer.scanner.utilities.ScannerType.LASER
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

/**
 * A screen builder factory for directing to the correct attendee assignment fragment
 * based on the ScannerType configured for the device.
 */
object AttendeeAssignmentFragmentFactory {

    /**
     * JvmStatic lets Java callers invoke screenBuilder directly on the class instead of through
     * INSTANCE.
     */
    @JvmStatic
    fun screenBuilder(activity: Activity): ScreenBuilder = when (ScannerType.getScannerType(activity)) {
        LASER -> AttendeeAssignmentLaserFragment.screenBuilder()
        CAMERA -> AttendeeAssignmentCameraMlkitFragment.screenBuilder()
    }
}
