/*
 * Groups the check-in feature's analytics descriptors into two nested holders, all tagged with
 * Feature.CheckIn: Traces holds time-to-interactive trace definitions and ViewInfo holds screen
 * identifiers. Each value is built once, when its nested object is first accessed, and the same
 * instance is shared after that. The string names act as the keys that tell the entries apart.
 */
package com.callevik.organizer.checkin.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

object CheckInFlowAnalytics {

    /**
     * Every trace uses TraceType.TTI. The camera and laser entries split the same scan actions by
     * input source, so a new scan action needs one entry for each source.
     */
    object Traces {
        val showAttendees = Trace(Feature.CheckIn, "ShowAttendees", TraceType.TTI)
        val checkIn = Trace(Feature.CheckIn, "CheckIn", TraceType.TTI)
        val checkOut = Trace(Feature.CheckIn, "CheckOut", TraceType.TTI)
        val lateCheckIn = Trace(Feature.CheckIn, "LateCheckIn", TraceType.TTI)
        val cameraCheckIn = Trace(Feature.CheckIn, "CameraCheckIn", TraceType.TTI)
        val cameraCheckOut = Trace(Feature.CheckIn, "CameraCheckOut", TraceType.TTI)
        val cameraValidate = Trace(Feature.CheckIn, "CameraValidate", TraceType.TTI)
        val cameraAssign = Trace(Feature.CheckIn, "CameraAssign", TraceType.TTI)
        val laserCheckIn = Trace(Feature.CheckIn, "LaserCheckIn", TraceType.TTI)
        val laserCheckOut = Trace(Feature.CheckIn, "LaserCheckOut", TraceType.TTI)
        val laserValidate = Trace(Feature.CheckIn, "LaserValidate", TraceType.TTI)
        val laserAssign = Trace(Feature.CheckIn, "LaserAssign", TraceType.TTI)
    }

    /**
     * The class is written with its full package name because, inside this object, the plain name
     * ViewInfo would point to the object itself. Scanner screens have one entry per source, not
     * one per action as in Traces.
     */
    object ViewInfo {
        val showAttendees = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "ShowAttendees")
        val checkIn = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "CheckIn")
        val checkOut = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "CheckOut")
        val lateCheckIn = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "LateCheckIn")
        val cameraScanner = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "CameraScanner")
        val laserScanner = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "LaserScanner")
        val cameraAssign = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "CameraAssign")
        val laserAssign = com.callevik.android.analytics.develytics.ViewInfo(Feature.CheckIn, "LaserAssign")
    }
}
