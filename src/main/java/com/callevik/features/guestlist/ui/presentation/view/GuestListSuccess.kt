/*
 * Enumerates the completed guest list and guest operations that report success.
 */
package com.callevik.features.guestlist.ui.presentation.view

enum class GuestListSuccess {
    GUEST_LIST_CREATED,
    GUEST_LIST_UPDATED,
    GUEST_LIST_DELETED,
    GUEST_ADDED,
    GUEST_DELETED,
}
