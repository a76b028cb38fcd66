package com.callevik.features.guestlist.ui.model

/**
 * Indicates the UI from which a guest list operation originated.
 */
enum class GuestListOperationSource {
    /**
     * Entry from the top navigation bar.
     */
    TOP_NAV,
    IN_PAGE
}
