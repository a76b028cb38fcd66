package com.callevik.organizer.checkin.ui.contract

/**
 * Value in milliseconds if read as a delay: 5000L is five seconds.
 */
private const val DEFAULT_BARCODE_SYNC_DELAY = 5000L
