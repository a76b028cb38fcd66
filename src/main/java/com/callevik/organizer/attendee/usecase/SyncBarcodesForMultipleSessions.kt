package com.callevik.organizer.attendee.usecase

/**
 * Interval for progress notifications, in milliseconds.
 */
private const val NOTIFY_INTERVAL_MS = 500L

private const val SYNC_COMPLETION_POLL_INTERVAL_MS = 50L

/**
 * Upper bound on session syncs running at once.
 */
private const val MAX_CONCURRENT_SYNCS = 5
