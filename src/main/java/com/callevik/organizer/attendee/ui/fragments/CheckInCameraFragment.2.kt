package com.callevik.organizer.attendee.ui.fragments

/**
 * Pause in milliseconds before the camera preview restarts after a scan in bulk mode.
 */
private const val BULK_MODE_SCAN_DELAY_MS = 3000L
