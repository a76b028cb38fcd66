package com.callevik.android.language.core.time

/**
 * Result of comparing dates
 */
enum class CompareDates {
    /**
     * Earlier calendar day than the other one.
     */
    PAST,
    PRESENT,
    FUTURE
}
