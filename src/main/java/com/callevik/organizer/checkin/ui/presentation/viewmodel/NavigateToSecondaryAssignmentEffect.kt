/*
 * Captures an attendee, a check-in method and an analytics category, and on each invocation wraps
 * them unchanged in a navigate-to-secondary-assignment effect for the bottom sheet.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect
import com.callevik.organizer.database.AttendeeSyncDbo

internal class NavigateToSecondaryAssignmentEffect(
    private val attendee: AttendeeSyncDbo,
    private val method: BarcodeSync.CheckInMethod,
    private val analyticsCategory: AnalyticsCategory,
) : () -> CheckInBottomSheetEffect {
    /**
     * Builds a new effect per call from the same captured values.
     */
    override fun invoke(): CheckInBottomSheetEffect =
        CheckInBottomSheetEffect.NavigateToSecondaryAssignment(
            attendeeSyncDbo = attendee,
            checkInMethod = method,
            analyticsCategory = analyticsCategory,
        )
}
