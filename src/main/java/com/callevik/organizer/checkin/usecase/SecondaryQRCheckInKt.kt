/*
 * Declares a file-private zero-millisecond delay constant for secondary QR check-in.
 */
package com.callevik.organizer.checkin.usecase

private const val SECONDARY_QR_CHECK_IN_SYNC_DELAY = 0L
