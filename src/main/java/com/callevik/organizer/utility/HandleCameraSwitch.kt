/*
 * Maps a scan type, given as the enum or as its string value, to a ScreenBuilder for the matching
 * camera fragment. Check-in is the only type that needs a ScanScope; the string overload resolves
 * its value and routes through the enum overload, turning any failure into a plain check-in
 * screen.
 */
package com.callevik.organizer.utility

import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment
import com.callevik.organizer.order.fragments.SearchCameraMlkitFragment
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.shared.utilities.ScreenBuilder
import javax.inject.Inject

class HandleCameraSwitch @Inject constructor() {

    suspend operator fun invoke(
        scanType: ScanType,
        scanScope: ScanScope? = null,
    ): ScreenBuilder = when (scanType) {
        ScanType.CHECK_IN -> {
            // A multi-session scope passes its list of event pks and a single event passes its one
            // pk. A null scope, or any other scope type, throws.
            when (scanScope) {
                is ScanScope.MultiSessionEvent -> {
                    CheckInCameraMlKitFragment.screenBuilder(
                        scanScope.eventPks,
                    )
                }
                is ScanScope.SingleEvent -> {
                    CheckInCameraMlKitFragment.screenBuilder(
                        scanScope.eventPk,
                    )
                }
                else -> {
                    throw IllegalStateException("Requires scan scope")
                }
            }
        }
        ScanType.SEARCH_All -> {
            ScreenBuilder(SearchAllOrdersCameraMlkitFragment::class.java)
        }
        ScanType.SEARCH -> {
            ScreenBuilder(SearchCameraMlkitFragment::class.java)
        }
        ScanType.ASSIGN -> {
            ScreenBuilder(AttendeeAssignmentCameraMlkitFragment::class.java)
        }
    }

    suspend operator fun invoke(
        scanType: String,
    ): ScreenBuilder {
        return try {
            // An unknown string such as "foo" becomes CHECK_IN. No scope is passed here, so any
            // value that resolves to check-in throws in the enum overload and lands in the catch
            // below. That catch returns a check-in screen with no event pks.
            invoke(ScanType.values().firstOrNull { it.value == scanType } ?: ScanType.CHECK_IN)
        } catch (e: Exception) {
            // Falls back to the plain check-in camera screen
            ScreenBuilder(CheckInCameraMlKitFragment::class.java)
        }
    }
}
