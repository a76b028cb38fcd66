/*
 * Null-safe prefix check; a null prefix falls back to default.
 */
package com.callevik.organizer.sell.utilities

internal fun String?.startsWithOrDefault(
    other: String?,
    default: String = "_",
): Boolean = if (this == null) {
    false
} else {
    this.startsWith(other ?: default, ignoreCase = false)
}
