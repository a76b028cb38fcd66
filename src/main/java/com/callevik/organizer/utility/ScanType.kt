/*
 * Scan modes, each paired with the string HandleCameraSwitch matches exactly.
 */
package com.callevik.organizer.utility

enum class ScanType(
    val value: String,
) {
    CHECK_IN(value = "checkin"),
    SEARCH(value = "search"),
    SEARCH_All(value = "search_all"),
    ASSIGN(value = "assign"),
}
