/*
 * Opens organizer screens from a check-in fragment. Each method builds the target screen with its
 * factory's screen builder, sometimes adds extras or logs an analytics event first, and then opens
 * it using the fragment's activity or context. The class keeps no state of its own, so the calls
 * can be made in any order. The two scanner launchers differ only in taking one event key or a
 * list of them.
 */
package com.callevik.organizer.attendee.utilities

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.attendee.ui.fragments.AttendeeAssignmentFragmentFactory
import com.callevik.organizer.attendee.ui.fragments.CheckInFragmentFactory
import com.callevik.organizer.common.fragments.CheckInRestrictionsFragment
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.ScreenBuilder
import javax.inject.Inject

class CheckinExternalNavigation @Inject constructor() {

    companion object {
        private const val PARAM_SCAN_ON = "on"
    }

    /**
     * Starts scanning for a single event. Both transition values are zero. When the caller is the
     * search screen, the scanner replaces it; otherwise the scanner is opened on top of it.
     */
    fun launchScanner(fragment: CommonFragment<*>, eventPk: String, isSearchScreen: Boolean) {
        // The "on" parameter is logged before the scanner screen is built, so the event is
        // recorded even if opening the screen fails afterwards.
        fragment.logAnalyticsEvent(AnalyticsAction.SCAN_MODE, PARAM_SCAN_ON)
        CheckInFragmentFactory.screenBuilder(fragment.requireActivity(), eventPk)
            .setTransitions(0, 0)
            .apply { if (isSearchScreen) replace(fragment.requireActivity()) else open(fragment.requireActivity()) }
    }

    /**
     * Does the same as the single-event overload but passes a list of event keys to the factory,
     * as for a multi-session scan.
     */
    fun launchScanner(fragment: CommonFragment<*>, eventPks: List<String>, isSearchScreen: Boolean) {
        fragment.logAnalyticsEvent(AnalyticsAction.SCAN_MODE, PARAM_SCAN_ON)
        CheckInFragmentFactory.screenBuilder(fragment.requireActivity(), eventPks)
            .setTransitions(0, 0)
            .apply { if (isSearchScreen) replace(fragment.requireActivity()) else open(fragment.requireActivity()) }
    }

    fun showCheckInRestrictions(fragment: CommonFragment<*>) {
        CheckInRestrictionsFragment.screenBuilder().open(fragment.requireActivity())
    }

    fun openGuestList(fragment: CommonFragment<*>) {
        fragment.logAnalyticsEvent(AnalyticsAction.VIEW_GUEST_LIST)
        GuestListFragment.screenBuilder().open(fragment.requireActivity())
    }

    /**
     * Opens attendee assignment for the attendee's primary barcode. The flag and the check-in
     * method are passed through so the assignment screen can check the attendee in afterwards.
     */
    fun openSecondaryAssignment(
        fragment: CommonFragment<*>,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInAfterAssign: Boolean,
        analyticsCategory: AnalyticsCategory,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        // The extras use literal string keys, so the assignment screen must read exactly these
        // names. Unlike the other methods, this one opens through the fragment's context rather
        // than its activity.
        AttendeeAssignmentFragmentFactory.screenBuilder(fragment.requireActivity())
            .putExtra("check_in_after_assign", checkInAfterAssign)
            .setAnalyticsCategory(analyticsCategory)
            .putExtra("check_in_method", checkInMethod)
            .putExtra(
                "barcode_number",
                attendeeSyncDbo.attendeeSync.barcodeSync.barcode
            )
            .putExtra(
                "barcode_event_key",
                attendeeSyncDbo.organizerEventId
            )
            .open(fragment.requireContext())
    }
}
