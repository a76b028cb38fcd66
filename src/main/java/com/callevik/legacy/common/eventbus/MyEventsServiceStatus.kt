/*
 * Defines two status constants with no fields, usable as distinct markers.
 */
package com.callevik.legacy.common.eventbus

enum class MyEventsServiceStatus {
    STOP_SYNC_MESSAGE,
    KICK_MESSAGE
}
