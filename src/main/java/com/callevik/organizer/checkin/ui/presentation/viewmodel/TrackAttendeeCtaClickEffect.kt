/*
 * Captures an organizer event, which may be null, an attendee and a check-in method, and on
 * invocation passes them unchanged into a call-to-action click tracking effect.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.OrganizerEvent

internal class TrackAttendeeCtaClickEffect(
    private val organizerEvent: OrganizerEvent?,
    private val attendeeSyncDbo: AttendeeSyncDbo,
    private val checkInMethod: BarcodeSync.CheckInMethod,
) : () -> CheckInBottomSheetEffect {
    /**
     * A null organizer event is passed through as null; nothing here checks it.
     */
    override fun invoke(): CheckInBottomSheetEffect = CheckInBottomSheetEffect.TrackAttendeeCtaClick(
        organizerEvent = organizerEvent,
        attendeeSyncDbo = attendeeSyncDbo,
        checkInMethod = checkInMethod,
    )
}
