/*
 * Action names sent to analytics, one for each scan outcome.
 */
package com.callevik.organizer.mlkit.client

enum class GoogleMlKitAnalyticsAction(val value: String) {
    SCAN_LIB_ERROR("scan_library_error"),
    SCAN_SUCCESS("scan_success"),
}
