/*
 * Models a barcode lookup result as either a found attendee with its association and state flags,
 * or a CheckInError. Because the class is sealed, a when over it needs only these two branches.
 */
package com.callevik.organizer.checkin.model

import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDbo

sealed class AttendeeByBarcodeResult {
    /**
     * association is nullable, so a match can succeed with no association record.
     */
    data class Success(
        val attendeeSyncDao: AttendeeSyncDbo,
        val association: AssociationDbo?,
        val isCheckedIn: Boolean,
        val primaryBarcode: Boolean,
    ) : AttendeeByBarcodeResult()

    data class Error(val checkInError: CheckInError) : AttendeeByBarcodeResult()
}
