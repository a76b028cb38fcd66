/*
 * Check-in bottom sheet effects: a sound for a check-in status, tracking signals for guest and
 * attendee views and clicks, navigation to secondary assignment, a delayed attendee sync, and a
 * pay-at-the-door dialog.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.BarcodeSync.CheckInMethod
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent

/**
 * Sealed, so a `when` over these effects is checked for exhaustiveness within this hierarchy.
 */
sealed class CheckInBottomSheetEffect : Effect {
    data class SoundEffect(val checkInStatus: CheckInStatus) : CheckInBottomSheetEffect()

    data object TrackGuestCheckInTabView : CheckInBottomSheetEffect()

    data object TrackGuestCheckInTabClick : CheckInBottomSheetEffect()

    data object TrackGuestAttendeeCtaView : CheckInBottomSheetEffect()

    data class TrackGuestAttendeeCtaClick(val isCheckedIn: Boolean) : CheckInBottomSheetEffect()

    /**
     * organizerEvent may be null while the attendee record and check-in method are required.
     */
    data class TrackAttendeeCtaClick(
        val organizerEvent: OrganizerEvent?,
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
    ) : CheckInBottomSheetEffect()

    data class NavigateToSecondaryAssignment(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
        val analyticsCategory: AnalyticsCategory,
    ) : CheckInBottomSheetEffect()

    /**
     * Creating this without an argument gives a delay of 5000L from DEFAULT_BARCODE_SYNC_DELAY.
     */
    data class ScheduleAttendeeSync(val delay: Long = DEFAULT_BARCODE_SYNC_DELAY) : CheckInBottomSheetEffect()

    /**
     * The event callback lets the dialog send a CheckInBottomSheetEvent back; data-class equality
     * compares this lambda by reference.
     */
    data class ShowPayAtTheDoorDialog(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
        val analyticsCategory: AnalyticsCategory,
        val event: (CheckInBottomSheetEvent) -> Unit,
    ) : CheckInBottomSheetEffect()
}

/**
 * Private to this file, so only the ScheduleAttendeeSync default reads it.
 */
private const val DEFAULT_BARCODE_SYNC_DELAY = 5000L
