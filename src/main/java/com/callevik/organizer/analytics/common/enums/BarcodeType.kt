/*
 * Pairs each barcode type with the lowercase string stored in value.
 */
package com.callevik.organizer.analytics.common.enums

enum class BarcodeType(val value: String) {
    ATTENDEE("attendee"),
    GUEST("guest")
}
