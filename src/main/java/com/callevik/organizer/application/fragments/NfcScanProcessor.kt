package com.callevik.organizer.application.fragments

/**
 * Callback for when an NFC scan has been received.
 * The scanned number is passed through as a string.
 */
interface NfcScanProcessor {
    /**
     * Returns a Boolean whose meaning is set by each implementation.
     */
    fun onScan(number: String): Boolean
}
