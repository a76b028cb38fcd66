/*
 * Enumerates foreground service types; connected device is the only value.
 */
package com.callevik.organizer.printing.enums

enum class SupportedForegroundServiceType {
    CONNECTED_DEVICE
}
