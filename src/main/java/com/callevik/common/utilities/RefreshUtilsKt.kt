/*
 * Millisecond durations used by the RefreshUtils Timeout entries.
 */
package com.callevik.common.utilities

internal const val ONE_HOUR = 1000 * 60 * 60L
internal const val ONE_DAY = 1000 * 60 * 60 * 24L
/**
 * Thirty days is 2,592,000,000 ms, which is past the Int range.
 */
internal const val ONE_MONTH = 1000 * 60 * 60 * 24 * 30L
internal const val ONE_MINUTE = 1000 * 60L
internal const val TWELVE_HOURS = 1000 * 60 * 60 * 12L
