package com.callevik.organizer.checkin.model

import com.callevik.organizer.database.AttendeeSyncDbo

/**
 * Sealed, so a `when` on the mode covers PrimaryScan and SecondaryScan without an else branch.
 */
sealed class QRScanMode {

    /**
     * Scan mode used when no previous ticket validation result is present.
     */
    data object PrimaryScan : QRScanMode()

    /**
     * Scan mode used when a previous ticket validation result is present.
     *
     * @property attendeeSyncDbo attendee from the previous validation result.
     */
    data class SecondaryScan(val attendeeSyncDbo: AttendeeSyncDbo) : QRScanMode()
}
