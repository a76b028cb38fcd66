package com.callevik.organizer.scanner.utilities

/**
 * Marks whether a scan is at its first or second stage.
 */
enum class ScanState {
    FIRST,
    SECOND,
}
