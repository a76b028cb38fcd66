/*
 * States a barcode sync can report, from idle to complete or failed.
 */
package com.callevik.common.eventbus

enum class BarcodeSyncState {
    IDLE,
    START,
    RESET,
    PUSH_ATTENDEES,
    PULL_ATTENDEES,
    PUSH_ASSOCIATIONS,
    PULL_ASSOCIATIONS,
    COMPLETE,
    FAILED,
}
