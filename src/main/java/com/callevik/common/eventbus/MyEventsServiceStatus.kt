package com.callevik.common.eventbus

/**
 * General enum class that defines the possible messages to propagate throughout the application.
 */
enum class MyEventsServiceStatus {
    /**
     * Message to indicate that the sync should stop.
     */
    STOP_SYNC_MESSAGE,

    /**
     * Message that indicates that the user was 'kicked' out.
     */
    KICK_MESSAGE,
}
