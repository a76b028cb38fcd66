package com.callevik.organizer.sync.barcodes

/**
 * COMPLETE and FAILED are the terminal states checked by every status class.
 */
enum class BarcodeSyncState {
    IDLE,
    START,
    RESET, // reset download
    PUSH_DATA, // upload data
    PULL_DATA, // download data
    COMPLETE, // job completed
    FAILED, // error occurred
}
