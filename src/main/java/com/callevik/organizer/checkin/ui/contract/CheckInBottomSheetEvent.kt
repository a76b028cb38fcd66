/*
 * Defines the closed set of events that the check-in bottom sheet can emit through the shared
 * Event type. They cover dismissal, starting the pay-at-the-door or secondary assignment flows,
 * check-in, check-out and late check-in actions, and analytics tracking of views and clicks. Most
 * attendee events carry the AttendeeSyncDbo together with the CheckInMethod, so a handler gets
 * both in one value.
 */
package com.callevik.organizer.checkin.ui.contract

import com.callevik.android.shared.presentation.Event
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.BarcodeSync.CheckInMethod
import com.callevik.organizer.database.AttendeeSyncDbo

/**
 * Because the class is sealed, a when over these events can be exhaustive, and adding a subtype
 * forces every such when to handle it.
 */
sealed class CheckInBottomSheetEvent : Event {

    data object DismissBottomSheet : CheckInBottomSheetEvent()

    data class StartPayAtTheDoorFlow(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
        val analyticsCategory: AnalyticsCategory,
    ) : CheckInBottomSheetEvent()

    data class StartSecondaryAssignment(
        val analyticsCategory: AnalyticsCategory,
    ) : CheckInBottomSheetEvent()

    data object OnCheckInAnywayClick : CheckInBottomSheetEvent()

    data object TrackGuestCheckInTabView : CheckInBottomSheetEvent()

    data object TrackGuestCheckInTabClick : CheckInBottomSheetEvent()

    /**
     * The Boolean records whether the guest-list tab was showing; the view and click events share
     * this shape.
     */
    data class TrackCheckInFabView(
        val isGuestListTab: Boolean,
    ) : CheckInBottomSheetEvent()

    data class TrackCheckInFabClick(
        val isGuestListTab: Boolean,
    ) : CheckInBottomSheetEvent()

    data class TrackAttendeeCtaView(val attendeeSyncDbo: AttendeeSyncDbo) : CheckInBottomSheetEvent()

    data class TrackAttendeeCtaClick(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
    ) : CheckInBottomSheetEvent()

    data class TrackAttendeeCardView(val attendeeSyncDbo: AttendeeSyncDbo) : CheckInBottomSheetEvent()

    data class TrackAttendeeCardClick(val attendeeSyncDbo: AttendeeSyncDbo) : CheckInBottomSheetEvent()

    data class OnCheckInClick(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
    ) : CheckInBottomSheetEvent()

    data class OnCheckOutClick(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
    ) : CheckInBottomSheetEvent()

    /**
     * Unlike OnCheckInClick, this event also carries the AnalyticsCategory, as
     * StartPayAtTheDoorFlow does.
     */
    data class OnPayAtTheDoorPaidClick(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
        val analyticsCategory: AnalyticsCategory,
    ) : CheckInBottomSheetEvent()

    data class ProcessLateCheckIn(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val checkInMethod: CheckInMethod,
    ) : CheckInBottomSheetEvent()

}
