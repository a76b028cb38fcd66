/*
 * Pairs each scan type, manual or QR, with a lowercase string value.
 */
package com.callevik.organizer.analytics.common.enums

enum class ScanType(val value: String) {
    MANUAL("manual"),
    QR("qr")
}
