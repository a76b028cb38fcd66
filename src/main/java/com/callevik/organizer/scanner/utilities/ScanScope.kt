/*
 * Names what a scan covers: one event key, or several event keys.
 */
package com.callevik.organizer.scanner.utilities

sealed class ScanScope {
    data class SingleEvent(
        val eventPk: String,
    ) : ScanScope()

    data class MultiSessionEvent(
        val eventPks: List<String>,
    ) : ScanScope()
}
