package com.callevik.organizer.checkin.ui.contract

/**
 * Barcode sync delay in milliseconds, 5000 meaning five seconds.
 */
private const val DEFAULT_BARCODE_SYNC_DELAY = 5000L
