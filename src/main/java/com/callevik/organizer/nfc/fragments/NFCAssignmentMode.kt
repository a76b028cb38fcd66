/*
 * Each mode pairs a flag saying whether a successful tag operation should write to the database
 * with the notice and success statuses that the scanner check-in status view shows for that mode.
 */
package com.callevik.organizer.nfc.fragments

import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView

/**
 * Modes for the NFC assignment fragment.
 */
enum class NFCAssignmentMode(
    val updateDBOnSuccess: Boolean,
    val noticeStatus: ScannerCheckInStatusView.Status,
    val successStatus: ScannerCheckInStatusView.Status
) {
    ASSIGN(
        true,
        ScannerCheckInStatusView.Status.RFID_ASSIGN_NOTICE,
        ScannerCheckInStatusView.Status.RFID_ASSIGN_SUCCESS
    ),
    REASSIGN(
        true,
        ScannerCheckInStatusView.Status.RFID_REASSIGN_NOTICE,
        ScannerCheckInStatusView.Status.RFID_REASSIGN_SUCCESS
    ),
    /**
     * RESET is the only mode that leaves the database unchanged on success.
     */
    RESET(
        false,
        ScannerCheckInStatusView.Status.RFID_RESET_NOTICE,
        ScannerCheckInStatusView.Status.RFID_RESET_SUCCESS
    ),
    CHECK_IN(
        true,
        ScannerCheckInStatusView.Status.RFID_CHECK_IN_NOTICE,
        ScannerCheckInStatusView.Status.RFID_CHECK_IN_SUCCESS
    );

    /**
     * This returns the same constructor flag, so callers can use either form.
     */
    fun updateDBOnSuccess(): Boolean = updateDBOnSuccess
}
