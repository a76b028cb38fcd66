package com.callevik.organizer.checkin.utitilites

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
import javax.inject.Inject

/**
 * Navigation entry points out of the check in module.
 */
class CheckinExternalNavigation @Inject constructor() {
    /**
     * Open the attendee check in scanner.
     * @param fragment The active fragment where the user is coming from.
     * @param isSearchScreen True if called from the search screen, which is then replaced by the scanner.
     */
    fun launchScanner(fragment: CommonFragment<*>, isSearchScreen: Boolean) {
        // Logged before the scanner opens, so the scan-on event is recorded even if navigation
        // then fails.
        fragment.logAnalyticsEvent(AnalyticsAction.SCAN_MODE, PARAM_SCAN_ON)

        val builder = CheckInFragmentFactory.screenBuilder(
            currentActivity = fragment.requireActivity(), fragment = fragment, isAnimationAvailable = true
        )
        // Zero for both enter and exit resources, so the scanner swaps in without a transition
        // animation.
        builder.setTransitions(0,0)

        // From search the scanner takes the search screen's place instead of stacking above it, so
        // back skips search.
        if(isSearchScreen) {
            builder.replace(fragment.requireActivity())
        } else {
            builder.open(fragment.requireActivity())
        }
    }

    /**
     * Open the check in restrictions screen.
     * @param fragment The active fragment where the user is coming from.
     */
    fun showCheckInRestrictions(fragment: CommonFragment<*>) {
        // Nothing is logged here, unlike the scanner and guest list entry points.
        CheckInRestrictionsFragment.screenBuilder().open(fragment.requireActivity())
    }

    /**
     * Open the guest list.
     * @param fragment The active fragment where the user is coming from.
     */
    fun openGuestList(fragment: CommonFragment<*>) {
        // The analytics event goes out before the guest list is opened.
        fragment.logAnalyticsEvent(AnalyticsAction.VIEW_GUEST_LIST)
        GuestListFragment.screenBuilder().open(fragment.requireActivity())
    }

    /**
     * Open the attendee assignment parameterized by the caller.
     */
    fun openSecondaryAssignment(
        fragment: CommonFragment<*>,
        attendeeSyncDbo: AttendeeSyncDbo,
        checkInAfterAssign: Boolean,
        analyticsCategory: AnalyticsCategory,
        checkInMethod: BarcodeSync.CheckInMethod
    ) {
        // The extras carry the check-in choice, method and barcode so the assignment screen can
        // finish the check-in itself.
        AttendeeAssignmentFragmentFactory.screenBuilder(
            activity = fragment.requireActivity(),
        ).putExtra("check_in_after_assign", checkInAfterAssign)
            .setAnalyticsCategory(analyticsCategory)
            .putExtra("check_in_method", checkInMethod)
            .putExtra("barcode_number", attendeeSyncDbo.attendeeSync.barcodeSync.barcode)
            .open(fragment.requireContext())
    }

    /**
     * Value sent with the scan-mode event to mark scanning as turned on.
     */
    companion object {
        private const val PARAM_SCAN_ON = "on"
    }
}
